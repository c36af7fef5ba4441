// Stand-in for Play services' main-thread executor: posts each task to the main looper.
package o0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
