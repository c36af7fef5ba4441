// Stand-in for a Flutter plugin's background task that a latch waits on.
package app.tasks;

public class BackgroundTask implements Runnable {
    @Override
    public void run() {
    }
}
