/*
 * Bundles eighteen behaviours into one single-argument function. The constructor stores a kind and
 * a target, and invoke() switches on kind to cast the target, and usually the argument, to the
 * types that branch expects. Branches append to a buffer, test capture results against allowed
 * values, post credential errors to an executor, release a mutex, fill an intent extra, complete a
 * future, update a use case's target rotation, create a camera graph or close surfaces. Most
 * branches return kotlin.Unit.INSTANCE, and a few return a value taken from the target.
 */
package app.continuation;

import android.content.Intent;
import android.hardware.camera2.CaptureResult;
import android.util.Size;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.CameraGraphId;
import androidx.camera.camera2.pipe.CameraPipe;

import e0.k0_2;
import androidx.camera.core.UseCase;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import u.t1_2;
import u.v0_2;

import y.l3_2;
import y.m3_2;
import y.o3_2;

/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke(): 0 to 16 each have a case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind, and a mismatch
     * surfaces as a ClassCastException only when invoke() runs.
     */
    public final Object target;

    /**
     * General constructor; kind must match the runtime type of target for the branch it selects.
     */
    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Fixes kind to 5, so invoke() unlocks this mutex with a null owner whatever argument it
     * receives.
     */
    public DispatchFunction(kotlinx.coroutines.sync.Mutex owner, ed.b_2 env) {
        this.kind = 5;
        this.target = owner;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ((kotlin.collections.ArrayDeque) ((BufferingCollector) target).buffer).addLast(arg);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((kotlin.collections.ArrayDeque) ((EventBuffer) target).buffer).addLast(arg);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                e0.x_2 self = (e0.x_2) target;
                java.lang.Void error = (java.lang.Void) arg;
                // Ignores the Void argument and returns the target's field m.
                return self.m;
            }
            case 3: {
                // true only if every key's current value is among its allowed values
                Map<CaptureResult.Key<?>, List<?>> filters = (Map<CaptureResult.Key<?>, List<?>>) target;
                y.o_2 result = (y.o_2) arg;
                Objects.requireNonNull(result);
                // An empty filter map skips the loop and returns true; the first key whose value
                // is not allowed stops the scan with false.
                Iterator<Map.Entry<CaptureResult.Key<?>, List<?>>> iter = filters.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<CaptureResult.Key<?>, List<?>> entry = iter.next();
                    CaptureResult.Key<?> key = entry.getKey();
                    List<?> allowed = entry.getValue();
                    Objects.requireNonNull(key);
                    Object value = result.X.get(key);
                    if (!kotlin.collections.CollectionsKt.contains(allowed, value)) {
                        return false;
                    }
                }
                return true;
            }
            case 4: {
                b2.e_2 self = (b2.e_2) target;
                GetCredentialException exception = (GetCredentialException) arg;
                Objects.requireNonNull(exception);
                Executor executor = self.e();
                // Hands the exception to the target's executor and returns at once, so it is
                // handled later and possibly on another thread.
                executor.execute(new b2.b_2(self, exception, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) target;
                // Unlocking with a null owner; in kotlinx.coroutines, unlocking a mutex that is
                // not locked throws IllegalStateException.
                mutex.unlock(null);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Copies the Boolean from the stored method call into the intent passed as
                // argument, under the key "ducked".
                io.flutter.plugin.common.MethodCall call = (io.flutter.plugin.common.MethodCall) target;
                Intent intent = (Intent) arg;
                Object arguments = call.arguments;
                Boolean ducked = arguments instanceof Boolean ? (Boolean) arguments : null;
                // A missing or non-Boolean call.arguments is sent as false.
                intent.putExtra("ducked", ducked != null ? ducked : false);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target;
                Throwable error = (Throwable) arg;
                // A null throwable is treated as success and completes the future with a null
                // value.
                if (error != null) {
                    // A cancellation goes to setCancelled() rather than setException(), so it is not reported as a
                    // failure.
                    if (error instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(error);
                    }
                } else {
                    completer.set(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                sa.m_2 self = (sa.m_2) target;
                // Unboxing throws NullPointerException if the argument is null.
                int degrees = (Integer) arg;
                UseCase useCase = self.n;
                // With no use case stored, the branch does nothing and returns Unit.
                if (useCase != null) {
                    boolean changed = false;
                    int prior = ((ImageOutputConfig) useCase.mCurrentConfig).getTargetRotation(-1);
                    // -1 is the default meaning no rotation is set; prior 0 with degrees 0 skips
                    // the rebuild, while prior -1 or any differing value rebuilds.
                    if (prior == -1 || prior != degrees) {
                        // Starts from mUseCaseConfig rather than mCurrentConfig, so the rotation
                        // goes into the use case's own config before any merge.
                        UseCaseConfig.Builder replacement = useCase.getUseCaseConfigBuilder(useCase.mUseCaseConfig);
                        ImageOutputConfig newConfig = (ImageOutputConfig) replacement.getUseCaseConfig();
                        int current = newConfig.getTargetRotation(-1);
                        if (current == -1 || current != degrees) {
                            k0_2 builder = (k0_2) replacement;
                            // X picks which keys get the rotation; the default branch also writes
                            // ImageOutputConfig.OPTION_APP_TARGET_ROTATION.
                            switch (builder.X) {
                                case 0:
                                    builder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, degrees);
                                    break;
                                case 1:
                                    builder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, degrees);
                                    break;
                                default: {
                                    MutableOptionsBundle store = builder.mMutableConfig;
                                    store.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, degrees);
                                    store.insertOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, degrees);
                                    break;
                                }
                            }
                        }
                        // a quarter turn swaps the width and height of the stored size
                        if (current != -1 && degrees != -1 && current != degrees) {
                            int currentDegrees = CameraOrientationUtil.surfaceRotationToDegrees(current);
                            // Example: if surfaceRotationToDegrees gives 90 and 0, 90 % 180 is 90 and 1920x1080
                            // becomes 1080x1920; with 0 and 180 the result is 0 and the size is
                            // kept.
                            if (Math.abs(CameraOrientationUtil.surfaceRotationToDegrees(degrees) - currentDegrees) % 180 == 90) {
                                Size size = (Size) newConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null);
                                // A missing target resolution leaves the stored size untouched.
                                if (size != null) {
                                    k0_2 builder = (k0_2) replacement;
                                    int height = size.getHeight();
                                    int width = size.getWidth();
                                    Size swapped = new Size(height, width);
                                    switch (builder.X) {
                                        case 0:
                                            builder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
                                            break;
                                        case 1:
                                            builder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
                                            break;
                                        default:
                                            builder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, swapped);
                                            break;
                                    }
                                }
                            }
                        }
                        // With nothing bound, mCurrentConfig becomes the new mUseCaseConfig; otherwise it is rebuilt from the
                        // bound object.
                        useCase.mUseCaseConfig = replacement.getUseCaseConfig();
                        CameraInternal bound = useCase.getCamera();
                        if (bound == null) {
                            useCase.mCurrentConfig = useCase.mUseCaseConfig;
                        } else {
                            useCase.mCurrentConfig = useCase.mergeConfigs(bound.getCameraInfoInternal(), useCase.mExtendedConfig, useCase.mCameraConfig);
                        }
                        changed = true;
                    }
                    // changed is set only on the rebuild path, so I() runs only after a config has
                    // been replaced.
                    if (changed) {
                        useCase.I();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                // Returns whatever b() of the target yields; the argument is not used.
                return ((f.d_2) target).b();
            case 10: {
                v0_2 self = (v0_2) target;
                // Clears field j on the target and ignores the argument.
                self.j = null;
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                t1_2 self = (t1_2) target;
                CameraGraph.Config cfg = (CameraGraph.Config) arg;
                Objects.requireNonNull(cfg);
                CameraPipe graph = self.a;
                // Holding graph.c makes the check of d and the graph creation one step for all
                // code that locks the same object.
                synchronized (graph.c) {
                    // Once d is set, every further graph creation fails with
                    // IllegalStateException.
                    if (graph.d) {
                        throw new IllegalStateException("Check failed.");
                    }
                    uc.b_2 counter = CameraGraphId.b;
                    // Each graph gets an id made of "CameraGraph-" and the counter's value after
                    // its increment, so successive calls get successive numbers.
                    CameraGraphId binding = new CameraGraphId("CameraGraph-" + uc.b_2.b.incrementAndGet(counter));
                    return graph.c(cfg, binding);
                }
            }
            case 12: {
                List<DeferrableSurface> list = (List<DeferrableSurface>) target;
                // If one close() throws, the loop stops and later surfaces stay open.
                Iterator<DeferrableSurface> it = list.iterator();
                while (it.hasNext()) {
                    // Calls close() on each element in list order.
                    it.next().close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.collections.AbstractCollection self = (kotlin.collections.AbstractCollection) target;
                // Renders one element for a collection's string form, printing "(this Collection)"
                // when the collection contains itself so the output does not recurse.
                return arg == self ? "(this Collection)" : String.valueOf(arg);
            }
            case 14: {
                vc.j1_2 self = (vc.n) target;
                Throwable err = (Throwable) arg;
                // The target is resumed with Unit whatever the throwable is.
                self.R(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                o3_2 self = (o3_2) target;
                Throwable t = (Throwable) arg;
                // Passes Unit to R() on the target's field b, whatever the throwable is.
                self.b.R(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                l3_2 self = (l3_2) target;
                y.a_2 state = (y.a_2) arg;
                Objects.requireNonNull(state);
                ((xc.h_2) self.e.channel).l(new m3_2(state));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Follows the pattern of kind 4: the exception goes to the controller's executor,
                // and invoke() returns before it is handled.
                CredentialProviderBeginSignInController self = (CredentialProviderBeginSignInController) target;
                GetCredentialException exception = (GetCredentialException) arg;
                Objects.requireNonNull(exception);
                self.getExecutor().execute(new z1.a_2(self, exception, 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
