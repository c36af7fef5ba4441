// Stand-in for AndroidX core's multi-kind Runnable (kind 21 hands a loaded typeface to its callback).
package a1;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
