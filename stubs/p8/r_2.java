// Stand-in for Play services' Task implementation: made with its outcome, it hands that outcome to
// each listener on the listener's executor.
package p8;

import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class r_2 extends k_2 {
    public final Object result;
    public final Exception failure;

    public r_2(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    @Override
    public boolean isSuccessful() {
        return failure == null;
    }

    @Override
    public Object getResult() {
        return result;
    }

    /** addOnCompleteListener: runs on the main thread whatever the outcome. */
    public void a(f_2 listener) {
        m_2.a.execute(() -> listener.onComplete(this));
    }

    /** addOnFailureListener. */
    public void b(Executor executor, FailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
    }

    /** addOnSuccessListener. */
    public void c(Executor executor, SuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
