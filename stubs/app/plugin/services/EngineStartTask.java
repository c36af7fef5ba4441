// Stand-in for the Firebase messaging plugin's task that starts the background Flutter engine.
package app.plugin.services;

import androidx.lifecycle.PayloadHolder;

import app.handlers.CallbackAdapter;
import io.flutter.embedding.engine.loader.FlutterLoader;

public final class EngineStartTask implements Runnable {
    public final PayloadHolder executor;
    public final FlutterLoader loader;
    public final CallbackAdapter callback;
    public final long startTime;

    public EngineStartTask(PayloadHolder executor, FlutterLoader loader, CallbackAdapter callback, long startTime) {
        this.executor = executor;
        this.loader = loader;
        this.callback = callback;
        this.startTime = startTime;
    }

    /**
     * Does nothing here; the plugin's task starts the background engine.
     */
    @Override
    public void run() {
    }
}
