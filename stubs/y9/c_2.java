// Stand-in for Flutter's multi-kind message handler.
package y9;

public final class c_2 {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
