// Stand-in for Play services' Task implementation: made with its outcome, it hands that outcome to
// each listener on the listener's executor.
package p8;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class r_2 extends Task {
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

    /** Runs on the main thread whatever the outcome. */
    public void addOnCompleteListener(OnCompleteListener listener) {
        TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this));
    }

    public void addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
