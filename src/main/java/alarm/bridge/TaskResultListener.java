/*
 * Reports a Task's outcome to a Flutter Result through MainActivity.completeOnce, and passes along
 * a flag shared with the caller's other completion paths.
 */
package alarm.bridge;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.jvm.internal.Ref;

import uz.mysafa.alarm.MainActivity;

public final class TaskResultListener implements OnCompleteListener, OnFailureListener {

    /**
     * The mode does not change the outcome: completion reports isSuccessful, and every failure
     * reports false.
     */
    public final int mode;

    /**
     * The same flag object the caller hands to its other listeners, so all of them go through
     * completeOnce with it.
     */
    public final Ref.BooleanRef completer;

    public final Result result;

    public TaskResultListener(Ref.BooleanRef completer, Result result, int mode) {
        this.mode = mode;
        this.completer = completer;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        // Reports the task's isSuccessful() value as the result.
        MainActivity.completeOnce(this.completer, this.result, successful);
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.mode) {
            case 1:
                MainActivity.completeOnce(this.completer, this.result, false);
                return;
            default:
                MainActivity.completeOnce(this.completer, this.result, false);
                return;
        }
    }
}
