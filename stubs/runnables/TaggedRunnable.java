// Stand-in for a shrunk CameraX runnable picked by tag.
package runnables;

public class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
