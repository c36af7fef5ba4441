// Stand-in for kotlinx.coroutines' buffering flow collector (shrunk into app.continuation).
package app.continuation;

public class BufferingCollector {
    /** The collected values (a Kotlin ArrayDeque). */
    public Object buffer;

    public static Object collect(BufferingCollector collector, SuspendContinuation continuation) {
        return null;
    }
}
