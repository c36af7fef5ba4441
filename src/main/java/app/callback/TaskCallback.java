/*
 * Bundles many small handlers behind one Function1, so a single class can serve as the lambda for
 * sign-in launches, media setup, block-store reads, coroutine and future completion, share
 * results, and waiter or job cleanup. The constructor fixes mode, payload and holder. invoke then
 * switches on mode and casts arg, payload and holder to the types that branch expects. setSource
 * lets the same object act as a PlayerSource by passing the player straight to invoke.
 */
package app.callback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import dev.fluttercommunity.plus.share.ShareSuccessManager;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;

import alarm.bridge.ValueStore;

import e0.i2_2;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;

import k0.c0_2;

import kotlin.jvm.functions.Function1;

import scanner.util.f_2;

import q.g_2;

import u.p0_2;
import u.t1_2;

import uz.mysafa.alarm.AlarmService;

import vc.b0_2;
import vc.j1_2;

import w9.x_2;

import wb.i;
import kotlin.Unit;

/**
 * Single callback that multiplexes unrelated handlers on mode; payload and holder must hold the
 * types the chosen mode casts them to, or a ClassCastException follows. Every branch but mode 6
 * returns Unit.INSTANCE.
 */
public final class TaskCallback implements Function1, playback.PlayerSource {
    /**
     * Selects the invoke branch; any value outside 0 to 10 falls through to the begin-sign-in
     * default branch.
     */
    public final int mode;
    /**
     * The first captured object, whose type depends on mode: a CancellationSignal in mode 0 and
     * the default branch, an AlarmService in mode 1, the data key in mode 2, a Completer in mode
     * 4, and so on.
     */
    public final Object payload;
    /**
     * The second captured object, for example the sign-in controller in mode 0 and the default
     * branch, the Uri in mode 1, and the MethodChannel result in modes 2 and 7.
     */
    public final Object holder;

    public TaskCallback(int mode, Object payload, Object holder) {
        this.mode = mode;
        this.payload = payload;
        this.holder = holder;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                PendingIntent pendingIntent = (PendingIntent) arg;
                // A null pending intent throws NullPointerException here, before the controller or
                // the signal is touched.
                Objects.requireNonNull(pendingIntent);
                CredentialProviderGetSignInIntentController controller = (CredentialProviderGetSignInIntentController) this.holder;
                Context context = controller.context;
                CancellationSignal cancellationSignal = (CancellationSignal) this.payload;
                // The activity is launched only when x1.d_2.a returns false for the signal, and
                // the same check runs again after a failed launch, so nothing is dispatched once
                // it returns true.
                if (!x1.d_2.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    y1.a_2.a(controller.resultReceiver, intent, "SIGN_IN_INTENT");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (!x1.d_2.a(cancellationSignal)) {
                            // A failed startActivity is not rethrown; instead a1.e_2, built with
                            // code 2 and the controller, is queued on the controller's executor.
                            controller.getExecutor().execute(new a1.e_2(2, controller));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    ((MediaPlayer) arg).setDataSource((AlarmService) this.payload, (Uri) this.holder);
                } catch (IOException e) {
                    // Function1.invoke declares no checked exceptions, so the IOException leaves
                    // through sneakyThrow, and the throw keyword is never reached because
                    // sneakyThrow throws first.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            case 2:
                String dataKey = (String) this.payload;
                io.flutter.plugin.common.MethodChannel.Result sink = (io.flutter.plugin.common.MethodChannel.Result) this.holder;
                // A missing entry or null bytes leave text null, and that null is still stored
                // and passed on.
                RetrieveBytesResponse.BlockstoreData entry = (RetrieveBytesResponse.BlockstoreData) Collections.unmodifiableMap(((RetrieveBytesResponse) arg).blockstoreDataMap).get(dataKey);
                byte[] bytes = entry != null ? entry.bytes : null;
                String text = null;
                if (bytes != null) {
                    try {
                        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
                        String decoded;
                        try {
                            // The buffer starts at the larger of the default buffer size and
                            // gzip.available(), so even a tiny payload gets a full default-sized
                            // buffer.
                            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, gzip.available()));
                            ByteStreamsKt.copyTo(gzip, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            decoded = new String(out.toByteArray(), kotlin.text.Charsets.UTF_8);
                        } catch (Throwable th) {
                            // closeFinally closes the stream and keeps th as the primary
                            // exception; th is then rethrown into the outer catch, which takes the
                            // raw-bytes fallback.
                            CloseableKt.closeFinally(gzip, th);
                            throw th;
                        }
                        gzip.close();
                        text = decoded;
                    } catch (Exception e) {
                        // Not compressed or unreadable: fall back to the raw bytes
                        try {
                            text = new String(bytes, kotlin.text.Charsets.UTF_8);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The text is written to the static ValueStore.values under the same key before
                // the result is sent, so the store and the channel see the same value, null
                // included.
                ValueStore.values.put(dataKey, text);
                sink.success(text);
                return Unit.INSTANCE;
            case 3:
                Throwable cause = (Throwable) arg;
                b0_2 deferred = (b0_2) this.payload;
                vc.n continuation = (vc.n) this.holder;
                // deferred is checked before cause, so a null payload throws even when the branch
                // is only reporting a failure.
                Objects.requireNonNull(deferred);
                // Three outcomes follow: a null cause resumes the continuation through R with
                // deferred.d(), a CancellationException goes to z, and any other throwable goes to
                // e0.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        continuation.z((CancellationException) cause);
                        return Unit.INSTANCE;
                    }
                    continuation.e0(cause);
                    return Unit.INSTANCE;
                }
                continuation.R(deferred.d());
                return Unit.INSTANCE;
            case 4:
                Throwable failure = (Throwable) arg;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload;
                // The holder is cast to vc.n but kept as a j1_2, and only its G result is used, on
                // the success path.
                j1_2 job = (vc.n) this.holder;
                // Same split as mode 3: setCancelled on cancellation, setException with the failure, set with job.G() on
                // success.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        completer.setCancelled();
                        return Unit.INSTANCE;
                    }
                    completer.setException(failure);
                    return Unit.INSTANCE;
                }
                completer.set(job.G());
                return Unit.INSTANCE;
            case 5:
                q.h_2 owner = (q.h_2) this.payload;
                owner.b.c((g_2) this.holder);
                return Unit.INSTANCE;
            case 6:
                HashMap entries = (HashMap) this.payload;
                c0_2 reader = (c0_2) this.holder;
                i2_2 key = (i2_2) arg;
                Objects.requireNonNull(key);
                Object value = entries.get(key);
                // A missing key, or a key mapped to null, hands the message to k3.l_2.j and
                // returns null instead of Unit.
                if (value == null) {
                    k3.l_2.j("Required value was null.");
                    return null;
                } else {
                    q0.e_2 valueEntry = (q0.e_2) value;
                    // Otherwise the entry's a and b fields are passed with reader to key.o, and
                    // that call's result becomes invoke's return value.
                    return key.o(reader, valueEntry.a, valueEntry.b);
                }
            case 7:
                q0.j_2 shareCall = (q0.j_2) this.payload;
                io.flutter.plugin.common.MethodChannel.Result shareResult = (io.flutter.plugin.common.MethodChannel.Result) this.holder;
                // A non-null result of i.a on the wrapped X selects the failure path; otherwise X
                // is cast to Unit, which throws ClassCastException if it holds anything else.
                Throwable shareError = i.a(((i) arg).X);
                // On failure the share state is marked in isCalledBack and its callback cleared before the error
                // reaches the result.
                if (shareError != null) {
                    ShareSuccessManager shareState = (ShareSuccessManager) shareCall.Z;
                    shareState.isCalledBack.set(true);
                    shareState.callback = null;
                    // The error code is the literal "Share failed", followed by the throwable's
                    // message, which may be null, and the throwable itself.
                    shareResult.error("Share failed", shareError.getMessage(), shareError);
                    return Unit.INSTANCE;
                }
                Unit done = (Unit) ((i) arg).X;
                return Unit.INSTANCE;
            case 8:
                List waiters = (List) this.payload;
                p0_2 source = (p0_2) this.holder;
                Throwable error = (Throwable) arg;
                // Every waiter in the list is resumed, with the error or with Unit, before any is
                // removed from source.
                if (error != null) {
                    Iterator iterator = waiters.iterator();
                    while (iterator.hasNext()) {
                        ((vc.n) iterator.next()).e0(error);
                    }
                } else {
                    Iterator iterator = waiters.iterator();
                    while (iterator.hasNext()) {
                        ((vc.n) iterator.next()).R(Unit.INSTANCE);
                    }
                }
                // Only the removal runs under the lock object source.d; the waiters above were
                // resumed outside it.
                synchronized (source.d) {
                    // removeAll drops every occurrence in source.f of each waiter in the list, and
                    // leaves waiters that are absent from source.f alone.
                    source.f.removeAll(waiters);
                }
                return Unit.INSTANCE;
            case 9:
                t1_2 tracker = (t1_2) this.payload;
                j1_2 trackedJob = (j1_2) this.holder;
                // As in mode 8, the removal from tracker.w is guarded by the shared lock
                // tracker.k.
                synchronized (tracker.k) {
                    tracker.w.remove(trackedJob);
                }
                return Unit.INSTANCE;
            case 10:
                ((wc.d_2) this.payload).Z.removeCallbacks((f_2) this.holder);
                return Unit.INSTANCE;
            // Any mode above 10 runs this branch; it mirrors mode 0 with the BEGIN_SIGN_IN tag and
            // the pending intent of the BeginSignInResult in arg.
            default:
                CredentialProviderBeginSignInController signInController = (CredentialProviderBeginSignInController) this.holder;
                CancellationSignal signInSignal = (CancellationSignal) this.payload;
                if (!x1.d_2.a(signInSignal)) {
                    Context signInContext = signInController.context;
                    Intent signInIntent = new Intent(signInContext, HiddenActivity.class);
                    y1.a_2.a(signInController.resultReceiver, signInIntent, "BEGIN_SIGN_IN");
                    // Unlike mode 0, the pending intent is read from the BeginSignInResult passed
                    // as arg, and the receiver is tagged BEGIN_SIGN_IN.
                    signInIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", ((com.google.android.gms.auth.api.identity.BeginSignInResult) arg).pendingIntent);
                    try {
                        signInContext.startActivity(signInIntent);
                    } catch (Exception e) {
                        if (!x1.d_2.a(signInSignal)) {
                            // A failed launch queues x_2, built with code 8 and the controller,
                            // instead of the a1.e_2 that mode 0 uses.
                            signInController.getExecutor().execute(new x_2(8, signInController));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override // playback.PlayerSource
    public final void setSource(MediaPlayer player) {
        // Only mode 1 (the system tone, payload AlarmService, holder Uri) is used as a source.
        invoke(player);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked throwable pass undeclared, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e) where a statement
        // must end in a throw.
        throw (T) thrown;
    }
}
