package app.util;

import app.core.ObjectUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConverterSetThirteen implements ObjectEncoder{
    public static final ConverterSetThirteen INSTANCE;
    // Accepts no value: a null item ends in a NullPointerException, any other in a ClassCastException.
    @Override
    public final void encode(Object item, Object context){
        if(item == null){
            // The cast runs first, so a context that is not an ObjectEncoderContext turns a null item
            // into a ClassCastException.
            ObjectEncoderContext binder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
    static{
        INSTANCE = new ConverterSetThirteen();
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(1, FieldMode.DEFAULT)));
    }
}
