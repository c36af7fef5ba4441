package app.util;

import app.keys.InternedKey;
import app.values.ValueKind;

public abstract class ValueInterner {
    // Returns the shared key for the name; a name may only ever be bound to one kind.
    public static InternedKey intern(String key, ValueKind valueKind) {
        InternedKey internedKey;
        // Lookup, insert and kind check all run under one lock on the shared cache, so concurrent
        // callers never create two keys for one name.
        synchronized (InternedKey.cache) {
            internedKey = (InternedKey) InternedKey.cache.get(key);
            if (internedKey == null) {
                internedKey = new InternedKey(key, valueKind);
                InternedKey.cache.put(key, internedKey);
            }
            // This also throws when a later call passes the same name with another kind.
            if (!internedKey.kind.equals(valueKind)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return internedKey;
    }
}
