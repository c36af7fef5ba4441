// Stand-in for AndroidX's multi-kind Runnable (kind 11 cancels a scheduled future).
package androidx.lifecycle;

public final class x_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public x_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
