/*
 * Exposes a single ObjectEncoder instance, created in the static initializer, whose encode never
 * returns normally. The same initializer hands FieldAnnotation.class and a FieldMode.DEFAULT
 * Binding for field numbers 1, 2, 3 and 4 to ObjectUtils.singletonGroupMap, and that result to
 * copyUnmodifiableMap.
 */
package app.util;

import app.core.ObjectUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConverterSetSix implements ObjectEncoder{
    public static final ConverterSetSix INSTANCE;
    // Accepts no value: a null item ends in a NullPointerException, any other in a ClassCastException.
    @Override
    public final void encode(Object item, Object context){
        if(item == null){
            ObjectEncoderContext binder = (ObjectEncoderContext) context;
            // throw null raises a NullPointerException and is reached only when the cast above
            // succeeds.
            throw null;
        }
        throw new ClassCastException();
    }
    static{
        INSTANCE = new ConverterSetSix();
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(1, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(2, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(3, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(FieldAnnotation.class, new Binding(4, FieldMode.DEFAULT)));
    }
}
