// Stand-in for Flutter's FlutterLoader task that finishes initialization and then posts the next step.
package app.loader;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class InitTask implements Runnable {
    public final FlutterLoader loader;
    public final Context context;
    public final Handler handler;
    public final Runnable next;
    public final int kind;

    public InitTask(FlutterLoader loader, Context context, Handler handler, Runnable next, int kind) {
        this.loader = loader;
        this.context = context;
        this.handler = handler;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
