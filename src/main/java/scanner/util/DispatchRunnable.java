/*
 * Wraps a single deferred action as a Runnable. The constructor stores an opcode and two untyped
 * operands, and run switches on the opcode, casts both operands to the types that case expects and
 * performs that action. The cases cover barcode scanner replies over Flutter channels, camera
 * surface setup on GL renderers, media period setup, player analytics, task completion and
 * credential callbacks. Instances share no state; each case reads and writes only fields reachable
 * from its two operands. A wrong operand type for the opcode fails with ClassCastException at the
 * cast inside run, not at construction.
 */
package scanner.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import androidx.camera.core.SurfaceRequest;
import camera.TransformationDispatch;

import player.VideoSizeEvent;

import playerevents.PlayerEventRelay;

import app.util.OrientationNames;

import io.flutter.plugin.common.EventChannel.EventSink;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.core.Binding;
import app.core.TaskAdapter;

import callbacks.DispatchTask;
import callbacks.Dispatchers;

import media.Coroutines2;
import media.ProgressivePeriod;

import dev.steenbakker.mobile_scanner.AlreadyStarted;
import dev.steenbakker.mobile_scanner.CameraError;
import mobilescanner.DeviceOrientationListener;
import dev.steenbakker.mobile_scanner.NoCamera;
import dev.steenbakker.mobile_scanner.MobileScannerHandler;

import threading.GuardedExecutor;

import androidx.camera.core.SurfaceOutput;
import effects.InputSurfaceListener;

import glutil.GlChecks;

import capture.OpenParams;
import capture.OpenState;

import video.VideoSize;

import extractor.SeekMap;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;

import io.flutter.plugin.common.MethodChannel.Result;

import kotlin.Pair;

import startup.StartResult;

import androidx.camera.core.CameraExecutor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer;
import androidx.credentials.GetCredentialResponse;

import listeners.ListenerDispatch;

import dualeffects.DualInputSurfaceListener;

// Runs one of several small tasks, selected by opcode, on the two objects it was given
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run. Any value outside 0 to 28, including a negative one, falls to the
     * default credential-response case.
     */
    public final int opcode;
    /**
     * Operands are cast only in run, so their types must match the chosen case. In most cases
     * first is the target and second the payload, but case 11 takes the exception first and the
     * Result second.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                app.tasks.BackgroundTask task = (app.tasks.BackgroundTask) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
                break;
            case 1:
                Intent intent = (Intent) first;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                // Both the intent and the latch are handed on, so counting the latch down is left
                // to handleBackgroundMessage.
                FlutterFirebaseMessagingBackgroundService.o0.handleBackgroundMessage(intent, countDownLatch);
                break;
            case 2:
                androidx.core.util.Consumer receiver = (androidx.core.util.Consumer) first;
                SurfaceRequest.Result surfaceResult = (SurfaceRequest.Result) second;
                receiver.accept(surfaceResult);
                break;
            case 3:
                ViewGroup viewGroup = (ViewGroup) first;
                viewGroup.endViewTransition(null);
                throw null;
            case 4:
                ProgressivePeriod period = (ProgressivePeriod) first;
                SeekMap seekMap = (SeekMap) second;
                // When the period has headers, the given map is replaced by an unseekable one
                // built from the same sentinel that durationUs is compared with below. durationUs
                // and isSeekable are still read from the given map.
                period.seekMap = period.headers == null ? seekMap : new seeking.UnseekableMap(-9223372036854775807L);
                period.durationUs = seekMap.getDurationUs();
                // Live is set only when the stream length is unknown and the map reports that
                // sentinel duration. dataType then follows as 7 for live and 1 otherwise.
                period.live = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.dataType = period.live ? 7 : 1;
                // A period that is already prepared only reports the refreshed source info to its
                // listener; otherwise loading starts here.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.live);
                } else {
                    period.startLoading();
                }
                break;
            case 5:
                Dispatchers dispatchers = (Dispatchers) first;
                final EventSink sink = (EventSink) dispatchers.eventSink;
                // Nothing is sent while the sink is null, so a value produced with no listener
                // attached is dropped.
                if (sink != null) {
                    sink.success(second);
                }
                break;
            case 6:
                Dispatchers errorDispatchers = (Dispatchers) first;
                final String errorMessage = (String) second;
                final EventSink errorSink = (EventSink) errorDispatchers.eventSink;
                if (errorSink != null) {
                    // Uses the same null check as case 5. The error carries a fixed code, the
                    // message passed as second, and no details.
                    errorSink.error("MOBILE_SCANNER_BARCODE_ERROR", errorMessage, null);
                }
                break;
            case 7:
                final DeviceOrientationListener orientationListener = (DeviceOrientationListener) first;
                final DeviceOrientation deviceOrientation = (DeviceOrientation) second;
                final EventSink orientationSink = orientationListener.eventSink;
                if (orientationSink != null) {
                    // The Flutter side receives the orientation as the name string produced by
                    // OrientationNames, not the enum value.
                    orientationSink.success(OrientationNames.orientationName(deviceOrientation));
                }
                break;
            case 8:
                MobileScannerHandler scannerHandler = (MobileScannerHandler) first;
                List<Map<String, Object>> barcodeMap = (List<Map<String, Object>>) second;
                final Result barcodeCallback = scannerHandler.analyzeResult;
                // The pending analyze call is answered with a two-entry map, {name: "barcode",
                // data: the barcode list}.
                if (barcodeCallback != null) {
                    barcodeCallback.success(kotlin.collections.MapsKt.mapOf(
                            new Pair("name", "barcode"),
                            new Pair("data", barcodeMap)
                    ));
                }
                // analyzeResult is cleared after replying, so each Result is answered at most
                // once, as a Flutter method Result allows only one reply. A later case 8 or 9 with
                // no new pending call does nothing.
                scannerHandler.analyzeResult = null;
                break;
            case 9:
                MobileScannerHandler errorHandler = (MobileScannerHandler) first;
                final String analyzeError = (String) second;
                final Result errorCallback = errorHandler.analyzeResult;
                if (errorCallback != null){
                    errorCallback.error("MOBILE_SCANNER_BARCODE_ERROR", analyzeError, null);
                }
                errorHandler.analyzeResult = null;
                break;
            case 10:
                Result startCompleter = (Result) first;
                StartResult startResult = (StartResult) second;
                // Eight entries make up the start reply. size is a nested map, so a 1280x720
                // preview gives {width: 1280, height: 720} next to textureId and the camera
                // fields.
                Pair[] startData = new Pair[8];
                Pair[] sizeMap = new Pair[2];
                sizeMap[0] = new Pair("width", startResult.width);
                sizeMap[1] = new Pair("height", startResult.height);
                startData[0] = new Pair("textureId", startResult.textureId);
                startData[1] = new Pair("size", kotlin.collections.MapsKt.mapOf(sizeMap));
                startData[2] = new Pair("naturalDeviceOrientation", startResult.naturalDeviceOrientation);
                startData[3] = new Pair("handlesCropAndRotation", startResult.handlesCropAndRotation);
                startData[4] = new Pair("sensorOrientation", startResult.sensorOrientation);
                startData[5] = new Pair("currentTorchState", startResult.currentTorchState);
                startData[6] = new Pair("numberOfCameras", startResult.numberOfCameras);
                startData[7] = new Pair("cameraDirection", startResult.cameraDirection);
                startCompleter.success(kotlin.collections.MapsKt.mapOf(startData));
                break;
            case 11:
                Exception startException = (Exception) first;
                Result failedStart = (Result) second;
                // The exception's type picks the error code and a fixed message; its own message
                // is not passed on. Any other exception type gets the generic code.
                if (startException instanceof AlreadyStarted) {
                    failedStart.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                } else if (startException instanceof CameraError) {
                    failedStart.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                } else if (startException instanceof NoCamera) {
                    failedStart.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                } else {
                    failedStart.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                }
                break;
            case 12:
                Binding binding = (Binding) first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) second;
                // Passes -1 as the sequence id instead of one taken from the session.
                binding.captureCallback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                break;
            case 13:
                ((OpenParams) first).update((OpenState) second);
                break;
            case 14:
                Surface surface = (Surface) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                surface.release();
                surfaceTexture.release();
                break;
            case 15:
                GuardedExecutor handler = (GuardedExecutor) first;
                Runnable action = (Runnable) second;
                // The executing flag is set only while action.run runs on this thread. remove in
                // finally clears it even if the action throws, so a later task on a reused thread
                // does not see it.
                ThreadLocal<Boolean> threadLocal = handler.executing;
                threadLocal.set(true);
                try {
                    action.run();
                } finally {
                    threadLocal.remove();
                }
                break;
            case 16:
                DefaultSurfaceProcessor surfaceProcessor = (DefaultSurfaceProcessor) first;
                SurfaceOutput surfaceOutput = (SurfaceOutput) second;
                // getSurface receives, as its callback on the processor's executor, a DispatchTask
                // with opcode 1 built on this processor and output. The returned surface is then
                // registered with the renderer and recorded in outputSurfaces under its
                // SurfaceOutput.
                Surface outputSurface = surfaceOutput.getSurface(surfaceProcessor.executor, new DispatchTask(1, surfaceProcessor, surfaceOutput));
                surfaceProcessor.renderer.registerOutputSurface(outputSurface);
                surfaceProcessor.outputSurfaces.put(surfaceOutput, outputSurface);
                break;
            case 17:
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) second;
                // The processor's input surface count goes up once for each request handled here.
                processor.inputSurfaceCount++;
                OpenGlRenderer renderer = processor.renderer;
                Size surfaceSize = surfaceRequest.resolution;
                // The SurfaceTexture bound to the renderer's texture id is created only after
                // checks that the renderer is initialized and that this is its GL thread.
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                SurfaceTexture inputTexture = new SurfaceTexture(renderer.textureId);
                // The default buffer size is set to the requested resolution, so frames written to
                // the input surface arrive at that size.
                inputTexture.setDefaultBufferSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                Surface inputSurface = new Surface(inputTexture);
                CameraExecutor processorExecutor = processor.executor;
                ListenerDispatch transformationListener = new ListenerDispatch(10, processor, surfaceRequest);
                SurfaceRequest.TransformationInfo transformationInfo;
                // Listener, executor and current transformation info are written and read under
                // the request's lock. Info set on another thread is therefore either visible here
                // or is set after the listener is already in place.
                synchronized (surfaceRequest.lock) {
                    surfaceRequest.transformationListener = transformationListener;
                    surfaceRequest.transformationExecutor = processorExecutor;
                    transformationInfo = surfaceRequest.transformationInfo;
                }
                // Deliver the transformation info right away if the request already has one
                if (transformationInfo != null) {
                    processorExecutor.execute(new TransformationDispatch(transformationListener, transformationInfo, 0));
                }
                // The request receives the new input surface, with an InputSurfaceListener holding
                // the texture and surface, called back on the processor's executor.
                surfaceRequest.provideSurface(inputSurface, processor.executor, new InputSurfaceListener(processor, surfaceRequest, inputTexture, inputSurface));
                // Frame-available signals for the input texture go to the processor itself on its
                // GL handler.
                inputTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                break;
            case 18:
                SurfaceOutput outputSurfaceImpl = (SurfaceOutput) first;
                ((androidx.core.util.Consumer) ((AtomicReference) second).get()).accept(new SurfaceOutput.Event(outputSurfaceImpl));
                break;
            case 19:
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // Passing false to jobFinished tells the scheduler not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                break;
            case 20:
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) first;
                SurfaceRequest dualRequest = (SurfaceRequest) second;
                dualProcessor.inputSurfaceCount++;
                DualOpenGlRenderer dualRenderer = dualProcessor.renderer;
                boolean isPrimary = dualRequest.primary;
                Size size = dualRequest.resolution;
                GlChecks.checkInitialized(dualRenderer.initialized, true);
                GlChecks.checkGlThread(dualRenderer.glThread);
                // The request's primary flag chooses which of the renderer's two texture ids backs
                // the new texture. The texture is then stored in the matching primary or secondary
                // field.
                SurfaceTexture dualTexture = new SurfaceTexture(isPrimary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId);
                dualTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface dualSurface = new Surface(dualTexture);
                dualRequest.provideSurface(dualSurface, dualProcessor.executor, new DualInputSurfaceListener(dualProcessor, dualTexture, dualSurface));
                if (isPrimary) {
                    dualProcessor.primaryTexture = dualTexture;
                } else {
                    dualProcessor.secondaryTexture = dualTexture;
                    // Only the secondary texture registers the processor as its frame listener on
                    // the GL handler; the primary one gets no listener here.
                    dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                }
                break;
            case 21:
                DualSurfaceProcessor outputProcessor = (DualSurfaceProcessor) first;
                SurfaceOutput dualOutput = (SurfaceOutput) second;
                // Works like case 16, but with a DispatchTask of opcode 2 and the dual processor's
                // renderer and map.
                Surface dualOutputSurface = dualOutput.getSurface(outputProcessor.executor, new DispatchTask(2, outputProcessor, dualOutput));
                outputProcessor.renderer.registerOutputSurface(dualOutputSurface);
                outputProcessor.outputSurfaces.put(dualOutput, dualOutputSurface);
                break;
            case 22:
                PlayerEventRelay eventRelay = (PlayerEventRelay) first;
                VideoSize videoSize = (VideoSize) second;
                // Sends a VideoSizeEvent for the new size to the player's listeners under event id
                // 25.
                eventRelay.player.impl.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                break;
            case 23:
                PlayerEventRelay countersRelay = (PlayerEventRelay) first;
                final player.DecoderCounters decoderCounters = (player.DecoderCounters) second;
                // Taking the monitor makes the counters' latest values visible to this thread
                synchronized (decoderCounters) {
                }
                analytics.AnalyticsCollector analyticsCollector = countersRelay.player.impl.analyticsCollector;
                // The event time is taken from the reading period in the collector's period queue.
                // The event goes out with id 1020 and a TaskAdapter carrying that time, the
                // counters and 24.
                analytics.EventTime eventTime = analyticsCollector.createEventTime((Coroutines2) analyticsCollector.periodQueue.readingPeriod);
                analyticsCollector.sendEvent(eventTime, 1020, new TaskAdapter(eventTime, decoderCounters, 24));
                break;
            case 24:
                loading.ValueLoader valueLoader = (loading.ValueLoader) first;
                com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) second;
                try {
                    // Any Exception from load completes the task with that exception instead.
                    // Throwables that are not Exceptions propagate out of run and leave the source
                    // incomplete.
                    completionSource.setResult(valueLoader.load());
                } catch (Exception loadError) {
                    completionSource.setException(loadError);
                }
                break;
            case 25:
                taskrunner.TaskRunner taskRunner = (taskrunner.TaskRunner) first;
                taskqueue.QueuedTask queuedTask = (taskqueue.QueuedTask) second;
                // Runs the queued task on the calling thread through the task runner.
                taskRunner.runTask(queuedTask);
                break;
            case 26:
                credentials.CredentialCallback credentialCallback = (credentials.CredentialCallback) first;
                Exception credentialError = (Exception) second;
                // Cases 26 and 27 pass the callback together with either the error or the sign-in
                // result to static helpers of CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(credentialCallback, credentialError);
                break;
            case 27:
                credentials.CredentialCallback signInCallback = (credentials.CredentialCallback) first;
                com.google.android.gms.auth.api.identity.BeginSignInResult signInResult = (com.google.android.gms.auth.api.identity.BeginSignInResult) second;
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(signInCallback, signInResult);
                break;
            case 28:
                credentials.CredentialCallback valueCallback = (credentials.CredentialCallback) first;
                // second is passed through without a cast, so a value of any type is accepted.
                valueCallback.onValue(second);
                break;
            default:
                // Reached for every opcode not matched above.
                credentials.CredentialCallback resultCallback = (credentials.CredentialCallback) first;
                GetCredentialResponse credentialResponse = (GetCredentialResponse) second;
                resultCallback.onResult(credentialResponse);
                break;
        }
    }
}
