/*
 * Holds one shared encoder, INSTANCE, created before the static block runs. On class load, it
 * builds one-entry maps pairing Record.class with a FieldMode.DEFAULT Binding for each tag 1 to 6,
 * one call per tag in ascending order. It passes each map to ObjectUtils.copyUnmodifiableMap and
 * keeps no result.
 */
package app.util;

import app.core.ObjectUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoRegistrar8 implements ObjectEncoder {
    public static final ProtoRegistrar8 INSTANCE = new ProtoRegistrar8();

    static {
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(1, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(2, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(3, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(4, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(5, FieldMode.DEFAULT)));
        ObjectUtils.copyUnmodifiableMap(ObjectUtils.singletonGroupMap(Record.class, new Binding(6, FieldMode.DEFAULT)));
    }

    // Encoding always fails: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs first, so a non-null context of another type throws ClassCastException
            // instead of NullPointerException.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // Any non-null value reaches this line, whatever the context holds.
        throw new ClassCastException();
    }
}
