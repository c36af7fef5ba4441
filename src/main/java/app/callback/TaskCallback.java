package app.callback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import dev.fluttercommunity.plus.share.ShareSuccessManager;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;

import alarm.bridge.ValueStore;

import e0.i2_2;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
    public final int mode;
    public final Object payload;
    public final Object holder;

    public TaskCallback(int mode, Object payload, Object holder) {
        this.mode = mode;
        this.payload = payload;
        this.holder = holder;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Object obj = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PendingIntent pendingIntent = (PendingIntent) arg;
                pendingIntent.getClass();
                CredentialProviderGetSignInIntentController controller = (CredentialProviderGetSignInIntentController) this.holder;
                Context context = controller.context;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                CancellationSignal cancellationSignal = (CancellationSignal) this.payload;
                // HiddenActivity is launched only when x1.d_2.a returns false for the signal.
                if (!x1.d_2.a(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    y1.a_2.a(controller.resultReceiver, intent, "SIGN_IN_INTENT");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!x1.d_2.a(cancellationSignal)) {
                            controller.getExecutor().execute(new a1.e_2(2, controller));
                        }
                    }
                }
                return obj;
            case 1:
                try {
                    ((MediaPlayer) arg).setDataSource(((AlarmService) this.payload), (Uri) this.holder);
                } catch (IOException e) {
                    // setDataSource throws the checked IOException, which this method cannot
                    // declare, so it is rethrown unchecked.
                    throw sneakyThrow(e);
                }
                return obj;
            case 2:
                String str = (String) this.payload;
                io.flutter.plugin.common.MethodChannel.Result sink = (io.flutter.plugin.common.MethodChannel.Result) this.holder;
                // A missing entry or null bytes leave inflate null, and that null is still stored
                // and passed on.
                RetrieveBytesResponse.BlockstoreData entry = (RetrieveBytesResponse.BlockstoreData) Collections.unmodifiableMap(((RetrieveBytesResponse) arg).blockstoreDataMap).get(str);
                byte[] guard = entry != null ? entry.bytes : null;
                String inflate = null;
                if (guard != null) {
                    try {
                        ByteArrayInputStream inflaterInputStream = new ByteArrayInputStream(guard);
                        GZIPInputStream gZIPInputStream = new GZIPInputStream(inflaterInputStream);
                        String str2;
                        try {
                            // available() on an inflating stream reports only 0 or 1, so the
                            // buffer always starts at 8192 bytes.
                            int max = Math.max(8192, gZIPInputStream.available());
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(max);
                            ByteStreamsKt.copyTo(gZIPInputStream, byteArrayOutputStream, 8192);
                            byte[] guard2 = byteArrayOutputStream.toByteArray();
                            guard2.getClass();
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            str2 = new String(guard2, charset);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(gZIPInputStream, th);
                            throw th;
                        }
                        gZIPInputStream.close();
                        inflate = str2;
                    } catch (Exception e) {
                        // Not compressed or unreadable: fall back to the raw bytes
                        try {
                            Charset charset2 = kotlin.text.Charsets.UTF_8;
                            inflate = new String(guard, charset2);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The store is written before the sink is called, and both get the same value.
                ValueStore.values.put(str, inflate);
                sink.success(inflate);
                return obj;
            case 3:
                Throwable cause = (Throwable) arg;
                b0_2 deferred = (b0_2) this.payload;
                vc.n continuation = (vc.n) this.holder;
                deferred.getClass();
                continuation.getClass();
                // Cancellation goes to z, any other failure to e0, and success resumes with
                // deferred.d().
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        continuation.z((CancellationException) cause);
                        return obj;
                    }
                    continuation.e0(cause);
                    return obj;
                }
                continuation.R(deferred.d());
                return obj;
            case 4:
                Throwable failure = (Throwable) arg;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload;
                j1_2 job = (vc.n) this.holder;
                // Same split as mode 3: setCancelled on cancellation, setException with the failure, set with job.G() on
                // success.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        completer.setCancelled();
                        return obj;
                    }
                    completer.setException(failure);
                    return obj;
                }
                completer.set(job.G());
                return obj;
            case 5:
                q.h_2 owner = (q.h_2) this.payload;
                owner.b.c((g_2) this.holder);
                return obj;
            case 6:
                HashMap hashMap = (HashMap) this.payload;
                c0_2 reader = (c0_2) this.holder;
                i2_2 key = (i2_2) arg;
                key.getClass();
                Object value = hashMap.get(key);
                if (value == null) {
                    // An absent key reports through k3.l_2.j and returns null instead of calling
                    // o.
                    k3.l_2.j("Required value was null.");
                    return null;
                } else {
                    q0.e_2 valueEntry = (q0.e_2) value;
                    return key.o(reader, valueEntry.a, valueEntry.b);
                }
            case 7:
                q0.j_2 shareCall = (q0.j_2) this.payload;
                io.flutter.plugin.common.MethodChannel.Result shareResult = (io.flutter.plugin.common.MethodChannel.Result) this.holder;
                Throwable shareError = i.a(((i) arg).X);
                // On failure the share state is marked in isCalledBack and its callback cleared before the error
                // reaches the result.
                if (shareError != null) {
                    ShareSuccessManager shareState = (ShareSuccessManager) shareCall.Z;
                    shareState.isCalledBack.set(true);
                    shareState.callback = null;
                    shareResult.error("Share failed", shareError.getMessage(), shareError);
                    return obj;
                }
                Unit done = (Unit) ((i) arg).X;
                return obj;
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
                // source.f is changed only while holding source.d, and only the waiters just
                // resumed are removed.
                synchronized (source.d) {
                    source.f.removeAll(waiters);
                }
                return obj;
            case 9:
                t1_2 tracker = (t1_2) this.payload;
                j1_2 trackedJob = (j1_2) this.holder;
                // tracker.w is changed only while holding tracker.k.
                synchronized (tracker.k) {
                    tracker.w.remove(trackedJob);
                }
                return obj;
            case 10:
                ((wc.d_2) this.payload).Z.removeCallbacks((f_2) this.holder);
                return obj;
            // Any mode above 10 runs this branch; it mirrors mode 0 with the BEGIN_SIGN_IN tag and
            // the pending intent from arg.X.
            default:
                CredentialProviderBeginSignInController signInController = (CredentialProviderBeginSignInController) this.holder;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.payload;
                if (!x1.d_2.a(cancellationSignal2)) {
                    Context context2 = signInController.context;
                    Intent intent2 = new Intent(context2, HiddenActivity.class);
                    y1.a_2.a(signInController.resultReceiver, intent2, "BEGIN_SIGN_IN");
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", ((com.google.android.gms.auth.api.identity.BeginSignInResult) arg).pendingIntent);
                    try {
                        context2.startActivity(intent2);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!x1.d_2.a(cancellationSignal2)) {
                            signInController.getExecutor().execute(new x_2(8, signInController));
                        }
                    }
                }
                return obj;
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
        throw (T) thrown;
    }
}
