// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package d1;

public class h_2 {
    // The cancellation future; listeners added to it run when the future is cancelled.
    public g_2 c;

    /** Completes with a value. */
    public boolean a(Object value) {
        return false;
    }

    /** Completes as cancelled. */
    public boolean b() {
        return false;
    }

    /** Completes with a failure. */
    public boolean c(Throwable error) {
        return false;
    }
}
