/*
 * Runs many unrelated deferred jobs through one Runnable type: the constructor stores a numeric
 * task id and a target object, and run() switches on the id, casts the target to the type that
 * case expects and performs one action on it. Ids 0 through 28 each have their own case, and any
 * other id falls to a reference-count decrement. Two longer jobs live in helper methods, a
 * count-down on a shared timeout and a font load that builds emoji metadata and reports it through
 * a callback. The target's type must match the id, or the cast in that case throws
 * ClassCastException.
 */
package app.tasks;

import app.continuation.CameraShutdownCoroutine;
import app.continuation.ContinuationState;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.lifecycle.LifecycleCamera;

import app.camera.PendingResult;
import app.camera.Releaser;
import app.camera.StateHolder;
import app.camera.LoadState;

import app.player.OpenParams;
import app.player.PlaybackException;
import app.player.PlayerSetup;

import app.media.SampleTimer;
import app.media.ProgressState;

import app.util.LoadCallback;
import app.util.MetadataReader;
import app.util.TraceNames;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import app.util.FontFileReader;

import app.activity.Flusher;
import app.activity.PendingRunnable;
import app.analytics.EventDispatcher;
import app.analytics.EventFunction;
import app.bindings.Bindings;
import app.camera2.ContinuationContext;
import app.counting.Counter;
import app.dispatch.Dispatcher;
import io.flutter.embedding.engine.loader.FlutterLoader;
import com.google.common.base.Throwables;
import app.failures.LaunchException;
import app.flags.Flag;
import app.fontprovider.FontResult;
import app.fonts.FontLoader;
import kotlin.jvm.internal.Ref;
import alarm.bridge.SuccessListener;
import app.logging.Log;
import app.maps.MapConsumer;
import app.owner.BindingOwner;
import app.prefetch.Prefetcher;
import app.player.ObserverRenderer;
import app.render.PlayerHost;
import app.resources.Releasable;
import androidx.concurrent.futures.ResolvableFuture;
import app.selector.SelectorLauncher;
import app.session.Entry;
import app.session.Session;
import app.session.SessionHandle;
import app.sync.Timeout;
import androidx.core.graphics.TypefaceCompat;
import app.work.Task;

import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.coroutines.Coroutines;

import app.support.Holder;
import app.support.MetadataRepo;
import app.support.Registry;

/** Runs one of several deferred actions, chosen by {@link #taskId}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); ids outside 0 to 28 use the default branch.
     */
    public final int taskId;
    /**
     * Object the chosen branch casts and acts on; its expected type depends entirely on taskId.
     */
    public final Object target;

    /**
     * Fixes the id to 10, the branch that delivers the OpenParams message to its handler.
     */
    public DispatchRunnable(PlayerSetup setup, OpenParams message) {
        this.taskId = 10;
        this.target = message;
    }

    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Only taskId and target are kept; the third argument is not stored.
     */
    public DispatchRunnable(int taskId, Object target, Object extra) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Nothing is closed when the task has no load state.
                if ((LoadState) ((CameraCloseTask) this.target).state != null) {
                    ((CameraCloseTask) this.target).prepare();
                    LifecycleCameraRepository dispatchers = (LifecycleCameraRepository) ((CameraCloseTask) this.target).dispatchers;
                    Set<CameraKey> cameraKeys = (HashSet<CameraKey>) ((CameraCloseTask) this.target).cameraKeys;
                    synchronized (dispatchers.lock) {
                        // A null key set means every camera currently held by the repository is
                        // closed.
                        if (cameraKeys == null) {
                            cameraKeys = dispatchers.holders.keySet();
                        }
                        Iterator<CameraKey> it = cameraKeys.iterator();
                        while (it.hasNext()) {
                            CameraKey key = it.next();
                            // Keys not present in the holder map are skipped, so passing stale
                            // keys is harmless.
                            if (dispatchers.holders.containsKey(key)) {
                                dispatchers.closeHolder((LifecycleCamera) dispatchers.holders.get(key));
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                ProcessLifecycleOwner registryOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = registryOwner.registry;
                // ON_PAUSE is sent only when no resume is outstanding; pauseSent records that it
                // happened.
                if (registryOwner.resumedCounter == 0) {
                    registryOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP requires both a zero start count and an earlier pause, so a stop is
                // never dispatched before its pause. With resumedCounter 0 and startedCounter 1,
                // only ON_PAUSE is sent.
                if (registryOwner.startedCounter == 0 && registryOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    registryOwner.stopSent = true;
                }
                return;
            case 2:
                ((SelectorLauncher) this.target).getCallback().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 3:
                // The loader is read from the ObjectRef's element at run time, not when the task
                // is created.
                FlutterLoader engineLoader = (FlutterLoader) ((Ref.ObjectRef) this.target).element;
                engineLoader.flutterJNI.prefetchDefaultFontManager();
                return;
            case 4:
                ContinuationContext camera2Context = (ContinuationContext) this.target;
                // runBlocking holds the running thread until the shutdown coroutine completes.
                Coroutines.runBlocking(new CameraShutdownCoroutine(camera2Context, null, 6));
                return;
            case 5:
                PendingRunnable runnable = (PendingRunnable) this.target;
                Runnable pending = runnable.pending;
                // The pending runnable is cleared only after it returns, so if it throws, it stays
                // set.
                if (pending != null) {
                    pending.run();
                    runnable.pending = null;
                    return;
                }
                return;
            case 6:
                Flusher.flush((Flusher) this.target);
                return;
            case 7:
                Runnable command = (Runnable) this.target;
                // Display priority ranks above the default; the change stays on this thread after
                // the command returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
                command.run();
                return;
            case 8:
                StateHolder loader = (StateHolder) this.target;
                // Clearing the posted marker and taking the cached result happen under one lock,
                // so a cached result is delivered at most once per set.
                synchronized (loader.lock) {
                    loader.postedResult = null;
                    PendingResult result = loader.cachedResult;
                    if (result != null) {
                        loader.cachedResult = null;
                        loader.deliver(result);
                    }
                }
                return;
            case 9:
                ((Releaser) this.target).release();
                return;
            case 10:
                OpenParams message = (OpenParams) this.target;
                try {
                    // Synchronizes with other users of the message before delivering it.
                    synchronized (message) {
                    }
                    try {
                        // markAsProcessed runs in the finally block, so the message is marked
                        // processed even when the handler throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    Log.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // After logging, the exception is rethrown through Throwables.propagate, so
                    // the task still ends with a failure.
                    Throwables.propagate(e);
                    return;
                }
            case 11:
                EventDispatcher emitter = (EventDispatcher) this.target;
                emitter.sendEvent(emitter.currentEventTime(), 1028, new EventFunction(17));
                // The event is sent before the listeners are released, so they can still receive
                // it.
                emitter.listeners.release();
                return;
            case 12:
                Map.Entry tracerEntry = (Map.Entry) this.target;
                Registry dependencyRegistry = ((Holder) tracerEntry.getKey()).registry;
                // The delegate is updated only while the registry is enabled; otherwise the task
                // does nothing.
                if (dependencyRegistry.isEnabled()) {
                    dependencyRegistry.delegate.update();
                    return;
                }
                return;
            case 13:
                SampleTimer timer = (SampleTimer) this.target;
                // Only an elapsed count of at least 300000 marks the state expired and resets the
                // counter; smaller values leave both untouched.
                if (timer.elapsed >= 300000L) {
                    ((ProgressState) timer.host.state).expired = true;
                    timer.elapsed = 0L;
                    return;
                }
                return;
            case 14:
                ((MapConsumer) ((MapConsumer) this.target).delegate).invoke();
                return;
            case 15:
                ((PlatformViewsController) this.target).finishFrame(false);
                return;
            case 16:
                ((Prefetcher) this.target).prefetch();
                return;
            case 17:
                ((Releasable) this.target).release();
                return;
            case 18:
                loadEmojiTypeface();
                return;
            case 19:
                countDown();
                return;
            case 20:
                PlayerHost playerHost = ((ObserverRenderer) this.target).host;
                // A detached host is not invalidated.
                if (playerHost.isAttached()) {
                    playerHost.invalidate();
                    return;
                }
                return;
            case 21:
                ResolvableFuture miniDocFuture = (ResolvableFuture) this.target;
                // Completes the future with a null value.
                miniDocFuture.set(null);
                return;
            case 22:
                Flag flag = (Flag) this.target;
                flag.pending = false;
                return;
            case 23:
                SessionHandle handle = (SessionHandle) this.target;
                handle.close();
                return;
            case 24:
                Session sessionAdapter = (Session) this.target;
                // released is set before drain() so the drain runs with the session already marked
                // released.
                sessionAdapter.released = true;
                sessionAdapter.drain();
                return;
            case 25:
                AbstractMap ownerBindings = (Bindings) ((BindingOwner) this.target).bindings;
                // A null binding map means there is nothing to detach.
                if (ownerBindings != null) {
                    for (Entry entry : (Collection<Entry>) ownerBindings.values()) {
                        entry.detach();
                    }
                }
                return;
            case 26:
                MetadataRepo metadataRepo = (MetadataRepo) this.target;
                ((Dispatcher) metadataRepo.dispatcher).execute(new SuccessListener(29, metadataRepo));
                return;
            case 27:
                Task loggingTask = (Task) this.target;
                // finished is set first so that advance() sees the task as done.
                loggingTask.finished = true;
                loggingTask.advance();
                return;
            case 28:
                AbstractMap stateBindings = (Bindings) ((ContinuationState) this.target).bindings;
                if (stateBindings != null) {
                    for (Entry entry : (Collection<Entry>) stateBindings.values()) {
                        entry.detach();
                    }
                }
                return;
            default:
                Counter dependency = (Counter) this.target;
                // Decrements and releases at exactly zero. A count of 1 becomes 0 and invokes
                // releaseAction; 2 becomes 1 and does nothing; 0 becomes -1 and is reported
                // through StateChecks.fail with the value "-1".
                dependency.refCount--;
                int refs = dependency.refCount;
                if (refs <= 0) {
                    if (refs >= 0) {
                        dependency.releaseAction.invoke();
                        return;
                    } else {
                        StateChecks.fail(String.valueOf(refs));
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Counts down one pending unit on the Timeout target under its lock, finishing it when the
     * count reaches zero.
     */
    private final void countDown() {
        Timeout timeout = (Timeout) this.target;
        synchronized (timeout.lock) {
            // A cancelled timeout ignores further count-downs and keeps its count unchanged.
            if (timeout.cancelled) {
                return;
            }
            long remaining = timeout.pendingCount - 1;
            timeout.pendingCount = remaining;
            if (remaining > 0) {
                return;
            }
            // Counting below zero records an IllegalStateException as the failure instead of
            // finishing. For example, pendingCount 1 becomes 0 and calls finish(), while 0 becomes
            // -1 and stores the failure.
            if (remaining < 0) {
                IllegalStateException failure = new IllegalStateException();
                // Java monitors are reentrant, so taking the same lock again here does not block.
                synchronized (timeout.lock) {
                    timeout.failure = failure;
                }
                return;
            }
            // finish() runs while the lock is still held.
            timeout.finish();
        }
    }

    /**
     * Loads emoji font data for the FontLoader target and passes the resulting MetadataRepo, or
     * any Throwable raised on the way, to the loader's callback before cleaning up.
     */
    private final void loadEmojiTypeface() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            // With no callback registered, the load is skipped and cleanUp is not called.
            if (loader.callback == null) {
                return;
            }
        }

        try {
            FontResult fontResult = loader.retrieveFontInfo();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                // Waits until no other thread holds the loader's lock.
                synchronized (loader.lock) {
                }
            }
            // Any nonzero code, including 2 after the wait above, is turned into an exception,
            // which the catch below reports to the callback.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            MetadataRepo metadata;
            try {
                // Each Trace.beginSection is paired with an endSection in a finally block, so the
                // nested sections stay balanced when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontResult[] fontResults = new FontResult[]{fontResult};
                TypefaceCompatBaseImpl compatImpl = TypefaceCompat.sTypefaceCompatImpl;
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = compatImpl.createFromFontInfo(context, fontResults, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped font file and the typeface are needed; either being null fails
                // the load.
                MappedByteBuffer buffer = FontFileReader.mmap(loader.context, fontResult.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new MetadataRepo(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            synchronized (loader.lock) {
                // The callback is read again under the lock, so a callback cleared after the first
                // check receives nothing.
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable failure) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(failure);
                }
            }
            loader.cleanUp();
        }
    }
}
