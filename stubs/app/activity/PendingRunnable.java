// Stand-in for AndroidX activity's holder of one pending runnable.
package app.activity;

public class PendingRunnable {
    public Runnable pending;
}
