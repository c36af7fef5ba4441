// Stand-in for a shrunk library's interned key (one shared key per name, bound to one kind).
package app.keys;

import java.util.HashMap;

import app.values.ValueKind;

public class InternedKey {
    /** Keys by name. */
    public static final HashMap cache = new HashMap();
    public final String name;
    public final ValueKind kind;

    public InternedKey(String name, ValueKind kind) {
        this.name = name;
        this.kind = kind;
    }
}
