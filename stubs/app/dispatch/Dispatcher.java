// Stand-in for AndroidX emoji2's main-thread executor.
package app.dispatch;

import java.util.concurrent.Executor;

public class Dispatcher implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
