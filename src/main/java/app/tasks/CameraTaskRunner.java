/*
 * Wraps many unrelated deferred actions as one Runnable: the task type fixed at construction picks
 * a branch in run, which casts primary and secondary to the types that branch needs and performs
 * one action, such as forwarding a value to a callback or observer, shutting down a camera
 * runtime, applying a playback info update or completing a result. Longer branches are delegated
 * to private helpers that read the same two fields. The fields are final, but many branches lock
 * on or change the objects they point to.
 */
package app.tasks;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import activity.ComponentHost;
import activity.FieldMode;

import analytics.EventCollector;
import analytics.EventTask;

import app.callback.CallbackRelay;
import app.core.PresenceSource;
import app.core.PresenceTracker;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.Threads;

import apps.AppInstance;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import audio.AudioEvent;
import audio.AudioEventDispatcher;
import audio.AudioRenderer;
import audio.CameraIdCollector;
import audio.DispatchTask;

import auth.AuthResult;

import callbacks.ResultCallback;

import camera.Binding;
import camera.CameraEvent;
import androidx.camera.core.CameraIdentifier;
import camera.CameraRuntime;
import androidx.camera.core.CameraState;
import camera.Releasable;
import camera.Sentinel;
import camera.SessionCallback;
import camera.SessionSettings;
import camera.Snapshot;

import capture.CaptureSession;

import channel.ChannelHandler;
import channel.MapConsumer;

import common.Checks;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import common.ValueSource;

import components.DeferredValue;
import components.LazySet;
import components.PendingHandler;

import concurrent.ResultTask;
import concurrent.ThreadSettings;

import errors.CancelledFailure;
import errors.RequestFailure;
import failures.Failures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import future.SettableResult;

import kotlin.jvm.internal.Ref;

import inject.ValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import media.Period;
import media.SessionConfig;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

import pipeline.PipelineHandle;

import playback.ComponentListener;
import playback.Counters;
import playback.MediaSourceHolder;
import playback.PlaybackInfoUpdate;
import playback.PlayerImpl;
import playback.PlaylistTimeline;
import playback.RequestKey;

import playlist.PlaylistLoader;

import relay.CallbackHolder;

import result.Failure;

import results.ResultSink;

import selection.CameraSelection;

import androidx.camera.core.CameraInfo;
import session.Flow;
import session.RepositoryHolder;
import androidx.camera.core.Camera;
import androidx.lifecycle.Observer;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.CameraRepository;
import session.UseTracker;

import source.PeriodId;

import streaming.StreamPeriod;
import streaming.StreamSource;
import streaming.StreamVariant;

public final class CameraTaskRunner implements Runnable {

    /**
     * Picks the branch in run; any value not matched by an explicit case falls to the default
     * branch, which deletes an app instance.
     */
    public final int taskType;

    public final Object primary;
    public final Object secondary;

    public CameraTaskRunner(int taskType, Object primary, Object secondary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Under the set's own monitor, a provider that arrives before values exist is queued for
     * later; once values exist it is resolved immediately and its result added.
     */
    private void deliverResult() {
        LazySet lazySet = (LazySet) primary;
        ValueProvider provider = (ValueProvider) secondary;
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }

    /**
     * Sends analytics event 1013 stamped with the time for the collector's current period; the
     * counters lock is only acquired and released before that.
     */
    private void reportError() {
        AudioEventDispatcher dispatcher = (AudioEventDispatcher) primary;
        synchronized ((Counters) secondary) {
        }
        ComponentListener listener = dispatcher.listener;
        EventCollector collector = listener.player.analytics;
        collector.sendEvent(collector.createEventTime((PeriodId) collector.periodTracker.currentPeriod), 1013, new EventTask(3));
    }

    /**
     * Must run on the main thread. For each requested identifier, every repository entry whose id
     * string matches is removed, even if other identifier fields differ; matches are gathered into
     * a list first so the key set is not changed while it is being iterated.
     */
    private void removeMatchingKeys() {
        RepositoryHolder holder = (RepositoryHolder) this.primary;
        Set<CameraIdentifier> keys = (Set<CameraIdentifier>) this.secondary;
        CameraRepository cameraRepository = holder.repository;
        Threads.checkMainThread();
        synchronized (cameraRepository.lock) {
            for (final CameraIdentifier key : keys) {
                Iterable idsToRemove = cameraRepository.cameras.keySet();

                List<CameraIdentifier> matchingIds = new ArrayList<>();
                for (Object id : idsToRemove) {
                    if (((CameraIdentifier) id).id.equals(key.id)) {
                        matchingIds.add((CameraIdentifier) id);
                    }
                }

                for (CameraIdentifier idToRemove : matchingIds) {
                    cameraRepository.cameras.remove(idToRemove);
                }
            }
        }
    }

    /**
     * Drops one user; when none remain, the pending release is completed and both completer and
     * future are cleared so the tracker no longer holds a finished release.
     */
    private void releaseIfUnused() {
        UseTracker tracker = (UseTracker) primary;
        Camera owner = (Camera) secondary;
        synchronized (tracker.lock) {
            tracker.users.remove(owner);
            if (tracker.users.isEmpty()) {
                // releaseCompleter must be non-null at this point; set throws
                // NullPointerException otherwise.
                tracker.releaseCompleter.set(null);
                tracker.releaseCompleter = null;
                tracker.releaseFuture = null;
            }
        }
    }

    /**
     * Blocks until the surface's termination future finishes. On success the shared used count is
     * decremented and logged with the total; on any exception the captured stack trace is logged
     * and an IllegalArgumentException describing the closed state and use count is thrown while
     * holding the surface lock.
     */
    private void handleSurfaceTermination() {
        DeferrableSurface surface = (DeferrableSurface) primary;
        String errorTrace = (String) secondary;

        try {
            surface.terminationFuture.get();
            surface.logCounts(DeferrableSurface.usedCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            Logger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + errorTrace);
            synchronized (surface.lock) {
                String errorMsg = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface,
                        surface.closed,
                        surface.useCount);
                throw new IllegalArgumentException(errorMsg, e);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                CameraSelection selection = (CameraSelection) this.primary;
                SessionSettings settings = (SessionSettings) this.secondary;
                final Set allExceptions = new HashSet<>();
                // A null selection is skipped; a null callback in the settings throws
                // NullPointerException.
                if (selection != null) {
                    allExceptions.addAll(selection.cameras);
                }
                Objects.requireNonNull((SessionCallback) settings.callback);
                return;
            }
            case 1: {
                ValueSource valueSource = (ValueSource) this.primary;
                ((ResultSink) this.secondary).accept(valueSource.compute());
                return;
            }
            case 2: {
                // Cases 2 to 5 forward a failure or result to whatever callback the relay returns
                // at run time; case 2 unwraps the failure's exception first.
                CallbackRelay callbackRelay = (CallbackRelay) this.primary;
                Failure failure = (Failure) this.secondary;
                callbackRelay.getCallback().onError(failure.exception);
                return;
            }
            case 3: {
                CallbackRelay callbackRelay = (CallbackRelay) this.primary;
                AuthResult authResult = (AuthResult) this.secondary;
                callbackRelay.getCallback().onResult(authResult);
                return;
            }
            case 4: {
                CallbackRelay callbackRelay = (CallbackRelay) this.primary;
                RequestFailure requestFailure = (RequestFailure) this.secondary;
                callbackRelay.getCallback().onError(requestFailure);
                return;
            }
            case 5: {
                CallbackRelay callbackRelay = (CallbackRelay) this.primary;
                CancelledFailure cancelledFailure = (CancelledFailure) this.secondary;
                callbackRelay.getCallback().onError(cancelledFailure);
                return;
            }
            case 6: {
                ComponentHost host = (ComponentHost) this.primary;
                FieldMode fieldMode = (FieldMode) this.secondary;
                // The observer is added when this task runs, not when it is built, and forwards
                // each lifecycle event together with the field mode to
                // ComponentHost.onLifecycleEvent.
                host.lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> ComponentHost.onLifecycleEvent(fieldMode, host, owner, event));
                return;
            }
            case 7: {
                CameraState status = (CameraState) this.primary;
                ((Observer) this.secondary).onChanged(status);
                return;
            }
            case 8: {
                CameraRuntime runtime = (CameraRuntime) this.primary;
                Completer completer = (Completer) this.secondary;
                PresenceSource presenceSource = runtime.presence;
                // getAndSet lets only the first run perform the stop sequence; later runs go
                // straight to thread shutdown and completion.
                if (!presenceSource.stopped.getAndSet(true)) {

                    // Reset the presence tracker
                    PresenceTracker tracker = presenceSource.tracker;

                    // The active flag is cleared outside the tracker lock, while current, count
                    // and pending are reset together under it.
                    tracker.active = false; // Set inactive

                    synchronized (tracker.lock) {
                        tracker.current = null;
                        tracker.count = 0;
                        tracker.pending.clear();
                    }

                    CameraIdCollector collector = presenceSource.idCollector;
                    Objects.requireNonNull(collector);
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only the run that flips collecting from true to false
                    // cancel the collection job; the job reference is then dropped.
                    if (((AtomicBoolean) collector.collecting).compareAndSet(true, false)) {
                        Job flowJob = (JobSupport) collector.job;
                        if (flowJob != null) {
                            flowJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        collector.job = null;
                    }

                    // The pipeline handle is only touched if the monitor already created it, so
                    // stopping never creates one; closing a handle already marked closed throws
                    // IllegalStateException.
                    if (presenceSource.monitor.isInitialized()) {
                        PipelineHandle handle = (PipelineHandle) presenceSource.monitor.getValue();
                        synchronized (handle.lock) {
                            if (handle.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((CaptureSession) handle.owner.sessionRef.get()).close();
                            handle.closed = true;
                        }
                    }
                }
                // Without a handler thread the executor is left alone; with one, a Binding
                // executor is shut down under its lock, checked first so shutdown is not repeated,
                // and then the thread is quit.
                if (runtime.handlerThread != null) {

                    Executor executor = runtime.executor;
                    if (executor instanceof Binding) {
                        Binding binding = (Binding) executor;
                        synchronized (binding.lock) {
                            if (!binding.executor.isShutdown()) {
                                binding.executor.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }

                // The completer is set on every run, whether or not this run did the stopping
                // work.
                completer.set(null);
                return;
            }
            case 9: {
                Releasable first = (Releasable) this.primary;
                Releasable second = (Releasable) this.secondary;
                // first must be non-null; second is optional and released after first.
                first.release();
                if (second != null) {
                    second.release();
                    return;
                }
                return;
            }
            case 10: {
                CameraEvent event = (CameraEvent) this.primary;
                ((Observer) this.secondary).onChanged(event);
                return;
            }
            case 11: {
                Sentinel sentinel = (Sentinel) this.primary;
                Snapshot snapshot = (Snapshot) this.secondary;
                sentinel.publish(snapshot);
                return;
            }
            case 12: {
                PlayerImpl playerImpl = (PlayerImpl) this.primary;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.secondary;
                // Each update acknowledges some pending operations, and the update is only applied
                // once the count reaches 0; with 2 pending and an update carrying 1, the count
                // becomes 1 and only the discontinuity, if any, is recorded.
                playerImpl.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = true;
                if (update.hasDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (playerImpl.pendingOperationAcks == 0) {
                    SessionConfig timelineAfterSourceInfoRefresh = ((RequestKey) update.playbackInfo).timeline;
                    // A timeline going from non-empty to empty resets the masking window index to
                    // -1 and its position to 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timelineAfterSourceInfoRefresh.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timelineAfterSourceInfoRefresh.isEmpty()) {
                        List timelinesAfterSourceInfoRefresh = Arrays.asList(((PlaylistTimeline) timelineAfterSourceInfoRefresh).timelines);
                        // Per-source timelines are copied into the holders by index, which
                        // requires exactly one timeline per media source holder.
                        Checks.checkState(timelinesAfterSourceInfoRefresh.size() == playerImpl.mediaSourceHolders.size());
                        for (int i = 0; i < timelinesAfterSourceInfoRefresh.size(); i++) {
                            ((MediaSourceHolder) playerImpl.mediaSourceHolders.get(i)).timeline = (SessionConfig) timelinesAfterSourceInfoRefresh.get(i);
                        }
                    }


                    long discontinuityWindowPositionMs;
                    // Without a pending discontinuity, or when the period and position are
                    // unchanged, the update is reported as no position discontinuity and the same
                    // fixed value is used for the window position.
                    if (playerImpl.pendingDiscontinuity) {

                        if (((RequestKey) update.playbackInfo).periodId.equals(playerImpl.playbackInfo.periodId) && ((RequestKey) update.playbackInfo).discontinuityPositionUs == playerImpl.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period the raw discontinuity position
                            // is used; otherwise the period's offset in its window is added, so
                            // 2,000,000 plus an offset of 500,000 gives 2,500,000.
                            if (timelineAfterSourceInfoRefresh.isEmpty() || ((RequestKey) update.playbackInfo).periodId.isAd()) {
                                discontinuityWindowPositionMs = ((RequestKey) update.playbackInfo).discontinuityPositionUs;
                            } else {
                                RequestKey requestKey = (RequestKey) update.playbackInfo;
                                PeriodId periodId = requestKey.periodId;
                                long positionUs = requestKey.discontinuityPositionUs;
                                Object periodUid = periodId.periodUid;
                                Period period = playerImpl.period;
                                timelineAfterSourceInfoRefresh.getPeriodByUid(periodUid, period);
                                discontinuityWindowPositionMs = positionUs + period.positionInWindowUs;
                            }
                        } else {
                            discontinuityWindowPositionMs = -9223372036854775807L;
                        }
                    } else {
                        discontinuityWindowPositionMs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // The flag is cleared before updatePlaybackInfo, while the last recorded
                    // discontinuity reason is still passed on.
                    playerImpl.pendingDiscontinuity = false;

                    playerImpl.updatePlaybackInfo(
                            (RequestKey) update.playbackInfo,
                            1,
                            positionDiscontinuity,
                            playerImpl.pendingDiscontinuityReason,
                            discontinuityWindowPositionMs,
                            -1,
                            false);
                }
                return;
            }
            case 13: {
                DeferredValue deferredValue = (DeferredValue) this.primary;
                ValueProvider provider = (ValueProvider) this.secondary;
                PendingHandler pendingHandler = null;
                // Only the first call, while delegate is still NONE, swaps out the pending handler
                // and installs the provider under the lock; any later call fails.
                if (deferredValue.delegate == DeferredValue.NONE) {
                    synchronized (deferredValue) {
                        pendingHandler = deferredValue.pendingHandler;
                        deferredValue.pendingHandler = null;
                        deferredValue.delegate = provider;
                    }
                    // A pending handler must have been registered; requireNonNull throws
                    // NullPointerException if it is null.
                    Objects.requireNonNull(pendingHandler);
                } else {
                    Failures.fail("provide() can be called only once.");
                }
                return;
            }
            case 14:
                deliverResult();
                return;
            case 15:
                reportError();
                return;
            case 16: {
                Ref.ObjectRef ref = (Ref.ObjectRef) this.primary;
                AudioEvent audioEvent = (AudioEvent) this.secondary;

                AudioEventDispatcher dispatcher = ((AudioRenderer) ref.element).eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler the audio event is dropped; otherwise it is posted as a
                // DispatchTask so it is delivered on the handler's thread.
                if (handler != null) {
                    handler.post(new DispatchTask(dispatcher, audioEvent, 2));
                }
                return;
            }
            case 17: {
                // The value goes to the next consumer in the chain, not to this one.
                MapConsumer mapConsumer = (MapConsumer) this.primary;
                ((MapConsumer) mapConsumer.next).accept(this.secondary);
                return;
            }
            case 18: {
                ChannelHandler channelHandler = (ChannelHandler) this.primary;
                JSONObject errorJson = (JSONObject) this.secondary;
                MethodChannel client = channelHandler.client;
                // Errors are sent over the method channel as a JSON string only while a client is
                // attached, with no callback for a reply.
                if (client != null) {
                    client.invokeMethod("notifyError", errorJson.toString(), null);
                }
                return;
            }
            case 19: {
                ThreadSettings settings = (ThreadSettings) this.primary;
                Runnable runnable = (Runnable) this.secondary;
                // The priority and the optional StrictMode policy are set on the thread running
                // this task before the wrapped runnable runs, and nothing here resets them
                // afterwards.
                Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 20: {
                Callable callable = (Callable) this.primary;
                // The task is read from the ref only when this runs; an exception from the
                // callable is stored in the task instead of being thrown.
                SettableResult task = (ResultTask) ((Ref.ObjectRef) this.secondary).element;
                try {
                    task.set(callable.call());
                    return;
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
            }
            case 21:
                ((FontCallback) this.primary).onFontRetrieved((Typeface) this.secondary);
                return;
            case 22:
                removeMatchingKeys();
                return;
            case 23: {
                Camera owner = (Camera) this.primary;
                Observer observer = (Observer) this.secondary;
                owner.getCameraInfo().getStateData().j(observer);
                return;
            }
            case 24: {
                CameraInfo cameraInfo = (CameraInfo) this.primary;
                Flow flow = (Flow) this.secondary;
                cameraInfo.getStateData().f(flow);
                return;
            }
            case 25:
                releaseIfUnused();
                return;
            case 26:
                handleSurfaceTermination();
                return;
            case 27: {
                StreamPeriod owner = (StreamPeriod) this.primary;
                StreamVariant variant = (StreamVariant) this.secondary;

                CallbackHolder repo = owner.callback;
                Uri key = variant.url;

                // The loader is looked up by the variant's URL among the source tracker's bundles
                // and told to refresh.
                PlaylistLoader loader = (PlaylistLoader) ((StreamSource) repo.target).tracker.bundles.get(key);
                loader.refresh(true);
                return;
            }
            case 28: {
                PlaylistLoader loader = (PlaylistLoader) this.primary;
                Uri uri = (Uri) this.secondary;
                // The pending flag is cleared before the load starts.
                loader.loadPending = false;
                loader.loadPlaylist(uri);
                return;
            }
            default: {
                final String appName = (String) this.primary;
                ResultCallback callback = (ResultCallback) this.secondary;

                // An IllegalStateException from forName or delete is reported as success, the same
                // as a completed delete; any other exception is passed to the callback as an
                // error.
                try {
                    AppInstance.forName(appName).delete();
                    callback.success(null);
                    return;
                } catch (IllegalStateException e) {
                    callback.success(null);
                    return;
                } catch (Exception e) {
                    callback.error(e);
                    return;
                }
            }
        }
    }
}
