package alarm.bridge;

import g6.b_2;
import kotlin.jvm.internal.Ref;

import uz.mysafa.alarm.MainActivity;

/**
 * Both outcomes of the review task go through MainActivity.completeOnce with the shared completer,
 * so the result is answered from one place.
 */
public final class TaskResultListener implements p8.f_2, p8.g_2 {

    public final int mode;

    public final Ref.BooleanRef completer;

    public final b_2 result;

    public TaskResultListener(Ref.BooleanRef completer, b_2 result, int mode) {
        this.mode = mode;
        this.completer = completer;
        this.result = result;
    }

    @Override
    public void onComplete(p8.k_2 task) {
        int i = MainActivity.FLAG_NONE;
        boolean h = task.h();
        // Reports the task's h() value as the result.
        MainActivity.completeOnce(this.completer, this.result, h);
    }

    @Override
    public void onFailure(Exception exc) {
        // Every failure, whatever the mode, answers false.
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
