/*
 * One class serves many callback interfaces. Each instance carries an integer tag, chosen at
 * construction, and a payload. Only invoke, create, onSuccess, get and attachCompleter switch on
 * tag to decide how to cast and use the payload. The other callbacks ignore tag and assume a fixed
 * payload type, so an instance must be built with the payload its caller's interface expects, or
 * the cast fails with ClassCastException. Both fields are final, so an adapter's behaviour is
 * fixed once it is built.
 */
package app.core;

import android.location.Location;
import android.util.Log;

import adapters.FunctionAdapter;
import analytics.EventInfo;
import analytics.MetricsCollector;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import com.google.common.util.concurrent.AsyncFunction;
import callbacks.ResultCallback;
import camera.CameraEvent;
import camera.CameraEventListener;
import camera.CameraRuntime;
import camera.ImageForwarder;
import androidx.camera.view.RotationProvider;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import channel.MapConsumer;
import androidx.core.util.Consumer;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel.EventResponseHandler;
import errorcodes.ErrorCode;
import errors.Logger;
import exo.DecoderStats;
import exo.PlayerComponent;
import exo.PlayerHolder;
import extractor.IndexMapper;
import extractor.SampleTable;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import futureutils.ImmediateFutures;
import futureutils.ResultFunction;
import geolocation.PositionCallback;
import instance.Allocators;
import instance.InstanceFactory;
import kotlinx.coroutines.Job;
import keyevent.KeyEventResponse;
import lambdas.DeferredAction;
import com.google.common.util.concurrent.ListenableFuture;
import location.LocationUpdater;
import location.ServiceCheck;
import media.MediaAttributes;
import media.PlaybackError;
import media.PlaybackSettings;
import media.PlayerInfo;
import media.PlayerListener;
import mediautil.ListenerEvent;
import androidx.media3.common.util.Util;
import provider.ValueProvider;
import reflection.Reflections;
import runnables.TaggedRunnable;
import runnables.VoidFunction;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsResponse;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.executor.DirectExecutor;
import source.LoadData;
import source.LoadInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import text.TextCues;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared callback adapter; {@code tag} selects what each callback does with {@code payload}. */
public final class TaskAdapter implements Resolver, ResultFunction, Reply, OnCompleteListener,
        InstanceFactory, IndexMapper, CameraEventListener, ImageReaderProxy.OnImageAvailableListener, ValueProvider, ListenerEvent,
        OnFailureListener, OnSuccessListener, AsyncFunction {
    /**
     * Selects the branch in the switching methods; a value not listed in a switch falls to that
     * switch's default branch.
     */
    public final int tag;
    /**
     * The object the callbacks delegate to; its required type depends on tag and on which callback
     * runs.
     */
    public final Object payload;

    /**
     * Only loadData is kept and the other arguments are discarded. Tag 26 sends invoke to its
     * default branch, which copies the data type into a MetricsCollector.
     */
    public TaskAdapter(EventInfo eventInfo, LoadInfo loadInfo, LoadData loadData, IOException error,
            boolean wasCanceled) {
        this.tag = 26;
        this.payload = loadData;
    }

    @Override
    public void invoke(Object listener) {
        // The listener's type depends on tag: 14 to 19 expect a PlayerListener, and the rest
        // expect a MetricsCollector.
        switch (this.tag) {
            case 14:
                ((PlayerListener) listener).onInfoChanged((PlayerInfo) this.payload);
                return;
            case 15:
                ((PlayerListener) listener).onAttributesChanged((MediaAttributes) this.payload);
                return;
            case 16:
                ((PlayerListener) listener).onCues((TextCues) this.payload);
                return;
            case 17:
                // Unlike tag 14, this reads the current info from the holder's player at dispatch
                // time, not from a value fixed at construction.
                PlayerHolder holder = (PlayerHolder) this.payload;
                ((PlayerListener) listener).onInfoChanged(holder.player.currentInfo);
                return;
            case 18:
                ((PlayerListener) listener).onPlaybackSettingsChanged((PlaybackSettings) this.payload);
                return;
            case 19:
                ((PlayerListener) listener).onListChanged((List) this.payload);
                return;
            case 24:
                DecoderStats stats = (DecoderStats) this.payload;
                MetricsCollector collector = (MetricsCollector) listener;
                // The counters are added to rather than replaced, so repeated events build up
                // totals on the collector.
                collector.droppedFrames += stats.droppedBuffers;
                collector.playedFrames += stats.renderedBuffers;
                return;
            case 25:
                PlaybackError error = (PlaybackError) this.payload;
                ((MetricsCollector) listener).pendingError = error;
                return;
            default:
                // Reached by tag 26 and any other unlisted tag, all of which require a LoadData
                // payload.
                LoadData loadData = (LoadData) this.payload;
                MetricsCollector metricsCollector = (MetricsCollector) listener;
                metricsCollector.dataType = loadData.dataType;
                return;
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Delegates to the wrapped FunctionAdapter; its result must be a ListenableFuture or the
        // cast throws.
        return (ListenableFuture) ((FunctionAdapter) this.payload).invoke(input);
    }

    @Override
    public Object create() {
        switch (this.tag) {
            case 5:
                // Tag 5 instantiates through a no-argument constructor; passing null as the
                // varargs array means no arguments.
                Constructor constructor = (Constructor) this.payload;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + Reflections.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is the exception thrown inside the constructor itself.
                    throw new RuntimeException("Failed to invoke constructor '" + Reflections.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    // An access failure is logged and yields null instead of throwing, so callers
                    // of create must handle a null instance.
                    Logger.error("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    return null;
                }
            default:
                // Other tags allocate the class through Allocators.DEFAULT, and any failure is
                // wrapped in a RuntimeException naming the type.
                Class type = (Class) this.payload;
                try {
                    return Allocators.DEFAULT.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.tag) {
            // Tag 3 and the default branch behave the same: both forward the value to a
            // one-argument function.
            case 3:
                ((kotlin.jvm.functions.Function1) this.payload).invoke(value);
                return;
            case 4:
                ((Consumer) this.payload).accept(value);
                return;
            case 21:
                // Asks the updater to resume updates with its own stored request; the success
                // value is ignored.
                LocationUpdater updater = (LocationUpdater) this.payload;
                updater.requestUpdates(updater.request);
                return;
            case 22:
                ((PositionCallback) this.payload).onPosition((Location) value);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.payload).invoke(value);
                return;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy source) {
        ImageForwarder forwarder = (ImageForwarder) this.payload;
        // The pending counter goes up under the forwarder's lock before the image is forwarded, so
        // the count already includes this image when onImageAvailable runs.
        synchronized (forwarder.lock) {
            forwarder.pendingCount++;
        }
        forwarder.onImageAvailable(source);
    }

    @Override
    public void onEvent(CameraEvent event) {
        ((CameraEventListener) this.payload).onEvent(event);
    }

    @Override
    public Object get() {
        // Both branches return the payload unchanged. Tag only changes the cast, so a payload of
        // the wrong type fails here.
        switch (this.tag) {
            case 12:
                return (PlayerComponent) this.payload;
            default:
                return (DeferredAction) this.payload;
        }
    }

    @Override
    public long timeToIndex(long timeUs) {
        SampleTable table = (SampleTable) this.payload;
        // Converts microseconds to a sample index and clamps it to the table. At 48000 samples per
        // second, 500000 us gives 24000, which becomes 999 if the table holds 1000 samples.
        // Negative times give 0.
        return Util.constrainValue(timeUs * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.tag) {
            // The returned string is only a label that CallbackToFutureAdapter shows in the
            // future's description.
            case 0:
                ((Job) this.payload).invokeOnCompletion(new FunctionAdapter(7, completer));
                return "Job.asListenableFuture";
            default:
                CameraRuntime runtime = (CameraRuntime) this.payload;
                // Shutdown first stops the worker scheduler, then tears down the rotation tracker
                // and the camera registry.
                runtime.workerScheduler.stop();
                // The lazy tracker is reset only if it was already created, so shutdown never
                // builds one just to disable it.
                if (runtime.orientationTracker.isInitialized()) {
                    RotationProvider tracker = (RotationProvider) runtime.orientationTracker.getValue();
                    synchronized (tracker.lock) {
                        tracker.listener.disable();
                        tracker.observers.clear();
                        tracker.lastRotation = -1;
                    }
                }
                CameraRepository registry = runtime.registry;
                ListenableFuture shutdownFuture;
                // Everything below runs under registry.lock, so the camera map and shutdownFuture
                // change together.
                synchronized (registry.lock) {
                    boolean empty = registry.cameras.isEmpty();
                    shutdownFuture = registry.shutdownFuture;
                    // With no cameras, an existing shutdown future is reused; if there is none, an
                    // already completed null future is used.
                    if (empty) {
                        if (shutdownFuture == null) {
                            shutdownFuture = ImmediateFutures.NULL_FUTURE;
                        }
                    } else {
                        // The first shutdown that finds cameras creates and stores one future;
                        // later calls that find it stored reuse it.
                        if (shutdownFuture == null) {
                            shutdownFuture = CallbackToFutureAdapter.getFuture(new DeferredAction(2, registry));
                            registry.shutdownFuture = shutdownFuture;
                        }
                        // Each camera is moved to the releasing set and released, with a listener
                        // attached through the direct executor. The map is then cleared, so the
                        // same cameras are not released again by a later call.
                        registry.releasing.addAll(registry.cameras.values());
                        for (CameraInternal camera : (Collection<CameraInternal>) registry.cameras.values()) {
                            ListenableFuture released = camera.release();
                            TaggedRunnable onReleased = new TaggedRunnable(25, registry, camera);
                            released.addListener(onReleased, DirectExecutor.instance());
                        }
                        registry.cameras.clear();
                    }
                }
                // A runnable holding the runtime and the completer runs on the runtime's executor
                // after the shutdown future finishes.
                TaggedRunnable onShutdown = new TaggedRunnable(8, runtime, completer);
                shutdownFuture.addListener(onShutdown, runtime.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void onComplete(Task task) {
        ServiceCheck check = (ServiceCheck) this.payload;
        MapConsumer mapConsumer = check.result;
        // A failed task and a missing response both report locationServicesDisabled with no
        // details.
        if (!task.isSuccessful()) {
            ErrorCode code = ErrorCode.locationServicesDisabled;
            mapConsumer.error(code.toString(), code.description(), null);
            return;
        }
        LocationSettingsResponse response = (LocationSettingsResponse) task.getResult();
        if (response == null) {
            ErrorCode code = ErrorCode.locationServicesDisabled;
            mapConsumer.error(code.toString(), code.description(), null);
            return;
        }
        LocationSettingsStates states = response.result.states;
        // Succeeds with true if either GPS or network location is usable; null states give false.
        mapConsumer.success((states != null && states.gpsUsable) || (states != null && states.networkUsable));
    }

    @Override
    public void onFailure(Exception exception) {
        PositionCallback callback = (PositionCallback) this.payload;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        callback.onError(ErrorCode.errorWhileAcquiringPosition);
    }

    @Override
    public void reply(Object message) {
        KeyEventResponse response = (KeyEventResponse) this.payload;
        // handled stays false for a null message or unreadable JSON, so the key event is reported
        // as unhandled rather than dropped; the callback is always called.
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((EventResponseHandler) response.callback).onKeyEventHandled(handled);
    }

    /**
     * eventInfo is ignored; only tag and payload are stored.
     */
    public TaskAdapter(EventInfo eventInfo, Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    public TaskAdapter(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public Object applyResult(Object input) {
        // Only null can be cast to Void, so any non-null result from the payload makes this cast
        // throw, and the value returned is always null.
        return (Void) ((VoidFunction) this.payload).apply(input);
    }
}
