// Stand-in for CameraX camera-pipe's state predicate, a suspend lambda.
package state;

public final class Flags {
    public final int kind;
    public final Object target;
    public final int arity;

    public Flags(int kind, Object target, int arity) {
        this.kind = kind;
        this.target = target;
        this.arity = arity;
    }
}
