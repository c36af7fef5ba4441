package app.util;

import app.core.ObjectUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * A single shared encoder, reached through INSTANCE; it holds no per-instance state.
 */
public final class ConverterSetOne implements ObjectEncoder{
    public static final ConverterSetOne INSTANCE;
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
        // Set before the builds, so any code they reach sees INSTANCE rather than null.
        INSTANCE = new ConverterSetOne();
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(1, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(2, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(3, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(4, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(5, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(6, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(7, FieldMode.DEFAULT)));
    }
}
