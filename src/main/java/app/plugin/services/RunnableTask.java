/*
 * Runnable with two uses, chosen by kind. Kind 0 starts Flutter loader initialization with the app
 * context. Then, on the main thread, it either posts an engine start task at once when the loader
 * is already initialized or runs an InitTask, given the handler and start task, on the loader's
 * executor. Any other kind passes a lost capture buffer to a camera callback, casting the generic
 * fields to session, request, surface and frame number.
 */
package app.plugin.services;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.lifecycle.PayloadHolder;

import app.camera.CaptureCallbackWrapper;

import app.handlers.CallbackAdapter;

import io.flutter.embedding.engine.loader.FlutterLoader;
import app.loader.InitTask;

import app.tasks.Logger2;

import app.util.AppContextHolder;

import java.util.concurrent.Executor;

public final class RunnableTask implements Runnable {
    public final long startTime;
    public final int kind;
    public final Object owner;
    /**
     * The Object fields are cast differently for each kind, so callers must pass types that match
     * the casts in run.
     */
    public final Object initializer;
    public final Object handler;
    public final Object callback;

    public RunnableTask(final Object owner, final Object initializer, final Object handler, final Object callback, final long startTime, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.initializer = initializer;
        this.handler = handler;
        this.callback = callback;
        this.startTime = startTime;
    }

    public final void run() {
        switch (this.kind) {
            case 0 -> {
                PayloadHolder payloadHolder = (PayloadHolder) this.owner;
                FlutterLoader loader = (FlutterLoader) this.initializer;
                Handler handler = (Handler) this.handler;
                CallbackAdapter callback = (CallbackAdapter) this.callback;
                loader.startInitialization(AppContextHolder.appContext);
                Context appContext = AppContextHolder.appContext;
                EngineStartTask startTask = new EngineStartTask(payloadHolder, loader, callback, this.startTime);
                // The loader checks run only on the main thread; otherwise Logger2.fail is called
                // and this method schedules nothing.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Logger2.fail("ensureInitializationComplete must be called on the main thread");
                } else if (loader.initResult != null) {
                    if (loader.initialized) {
                        handler.post(startTask);
                    } else {
                        Executor executor = loader.executor;
                        executor.execute(new InitTask(loader, appContext, handler, startTask, 0));
                    }
                } else {
                    Logger2.fail("ensureInitializationComplete must be called after startInitialization");
                }
            }
            default -> {
                ((CaptureCallbackWrapper) this.owner).callback.onCaptureBufferLost(
                        (CameraCaptureSession) this.initializer,
                        (CaptureRequest) this.handler,
                        (Surface) this.callback,
                        this.startTime
                );
            }
        }
    }
}
