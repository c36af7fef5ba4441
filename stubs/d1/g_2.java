// Stand-in for AndroidX concurrent's cancellation future of a completer.
package d1;

import java.util.concurrent.Executor;

public class g_2 {
    public void a(Executor executor, Runnable listener) {
    }
}
