package alarm.bridge;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Passes a task's success value to the function in target (modes 0 and 1, the block store
 * writes). Posted as a runnable (mode 29) it carries the finished emoji metadata, which needs
 * nothing more.
 */
public final class SuccessListener implements OnSuccessListener, Runnable {

    public final int mode;

    public final Object target;

    public SuccessListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public final void run() {
    }
}
