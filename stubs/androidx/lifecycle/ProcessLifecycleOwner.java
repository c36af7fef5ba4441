// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

/**
 * Fields only here; AndroidX also dispatches process lifecycle events.
 */
public class ProcessLifecycleOwner {
    public LifecycleRegistry registry;
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
}
