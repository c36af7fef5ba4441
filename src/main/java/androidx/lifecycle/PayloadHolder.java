package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;

import e0.c2_2;

import app.util.h1_2;
import app.util.nc;
import app.util.oc_2;
import app.util.pe;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Which fields a method reads depends on kind. Each method casts payload, extra and state to the
 * types its kind stores, so calling it on another kind throws ClassCastException.
 */
public class PayloadHolder implements hb.i, v4.d_2, p0.c_2, e5.b0_2, p8.f_2, hb.d_2, k9.a_2, n3.j_2, hb.o_2, d1.i {
    // What payload, extra and state hold depends on kind.
    public int kind;
    public Object payload;
    public Object extra;
    public Object state;

    /**
     * Kind 18 holds two encoder maps, kind 27 holds a flag that starts false, and every other kind
     * gets a queue.
     */
    public PayloadHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.payload = new HashMap();
                this.extra = new HashMap();
                this.state = i8.e_2.c;
                return;
            case 27:
                this.payload = new AtomicBoolean(false);
                return;
            default:
                this.payload = new ConcurrentLinkedQueue();
                return;
        }
    }

    /**
     * Sets only the kind. Kind 6 serves as a node in the kind 7 chain.
     */
    public PayloadHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public PayloadHolder(String label, int kind) {
        this.kind = kind;
        switch (kind) {
            // extra and state both start on the same empty head node of kind 6. addValue moves
            // only state, which is the tail, so extra stays on the head and toString begins at the
            // head's successor.
            case 7:
                this.state = new PayloadHolder(6, false);
                this.extra = this.state;
                this.payload = label;
                return;
            case 9: {
                x2.n builder = new x2.n();
                builder.l = x2.d0_2.l(label);
                this.payload = new x2.o_2(builder);
                return;
            }
            default:
                this.state = new com.google.android.gms.internal.play_billing.k_2();
                this.extra = this.state;
                this.payload = label;
                return;
        }
    }

    public PayloadHolder(hb.f_2 messenger, String name) {
        this.kind = 15;
        hb.x_2 codec = hb.x_2.a;
        this.payload = messenger;
        this.extra = name;
        this.state = codec;
    }

    public PayloadHolder(androidx.camera.core.impl.utils.executor.HandlerScheduledFuture future, Handler handler, Callable callable) {
        this.kind = 29;
        this.state = future;
        this.payload = handler;
        this.extra = callable;
    }

    /**
     * The chain holds the given processors, then silenceProcessor, then sonicProcessor, so it is
     * two longer. With 2 processors, the chain has 4 slots, with silenceProcessor at 2 and
     * sonicProcessor at 3.
     */
    public PayloadHolder(y2.d_2[] processors) {
        this.kind = 11;
        g3.p0_2 silenceProcessor = new g3.p0_2();
        y2.g_2 sonicProcessor = new y2.g_2();
        sonicProcessor.c = 1.0f;
        sonicProcessor.d = 1.0f;
        y2.b_2 notSet = y2.b_2.e;
        sonicProcessor.e = notSet;
        sonicProcessor.f = notSet;
        sonicProcessor.g = notSet;
        sonicProcessor.h = notSet;
        ByteBuffer emptyBuffer = y2.d_2.a;
        sonicProcessor.k = emptyBuffer;
        sonicProcessor.l = emptyBuffer.asShortBuffer();
        sonicProcessor.m = emptyBuffer;
        sonicProcessor.b = -1;
        y2.d_2[] chain = new y2.d_2[processors.length + 2];
        this.payload = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        this.extra = silenceProcessor;
        this.state = sonicProcessor;
        chain[processors.length] = silenceProcessor;
        chain[processors.length + 1] = sonicProcessor;
    }

    /**
     * A null library name or null assets directory falls back to "libapp.so" or "flutter_assets".
     */
    public PayloadHolder(String libraryName, String assetsDirectory, String value) {
        this.kind = 1;
        this.payload = libraryName == null ? "libapp.so" : libraryName;
        this.extra = assetsDirectory == null ? "flutter_assets" : assetsDirectory;
        this.state = value;
    }

    public PayloadHolder(d0.g_2 source) {
        this.kind = 4;
        this.payload = source;
        this.extra = pe.b(1);
        this.state = pe.c(d0.d_2.a);
    }

    /**
     * extra interleaves each cue's start and end, so its length is twice the cue count. state is a
     * sorted copy of all of those times. For cues (0,500) and (200,300), extra is [0,500,200,300]
     * and state is [0,200,300,500].
     */
    public PayloadHolder(ArrayList cues) {
        this.kind = 5;
        this.payload = Collections.unmodifiableList(new ArrayList(cues));
        this.extra = new long[cues.size() * 2];
        for (int index = 0; index < cues.size(); index++) {
            d5.c_2 cue = (d5.c_2) cues.get(index);
            int offset = index * 2;
            long[] times = (long[]) this.extra;
            times[offset] = cue.b;
            times[offset + 1] = cue.c;
        }
        long[] times = (long[]) this.extra;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.state = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public PayloadHolder(w0_2 store, u0_2 factory) {
        this(store, factory, s2.a_2.b);
    }

    public PayloadHolder(w0_2 store, u0_2 factory, e4.e_2 defaultExtras) {
        this.kind = 0;
        // getClass() is a null check here: a null store or null defaultExtras throws
        // NullPointerException at construction.
        store.getClass();
        defaultExtras.getClass();
        this.payload = store;
        this.extra = factory;
        this.state = defaultExtras;
    }

    public PayloadHolder(MediaCodec mediaCodec) {
        this.kind = 25;
        this.payload = mediaCodec;
        // When a3.a0_2.a is below 21, the buffer arrays are fetched once and cached, and r and t
        // index into them. At 21 and above these stay null and buffers are requested per index.
        if (a3.a0_2.a < 21) {
            this.extra = mediaCodec.getInputBuffers();
            this.state = mediaCodec.getOutputBuffers();
        }
    }

    public PayloadHolder(PayloadHolder channel, hb.i handler) {
        this.kind = 14;
        this.state = channel;
        this.extra = new AtomicReference(null);
        this.payload = handler;
    }

    public PayloadHolder(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 22;
        this.extra = pendingLines;
        this.payload = reader;
    }

    public PayloadHolder(io.flutter.plugins.firebase.messaging.a_2 service) {
        this.kind = 28;
        this.state = service;
        this.payload = Executors.newSingleThreadExecutor();
        this.extra = new Handler(Looper.getMainLooper());
    }

    public PayloadHolder(ya.b_2 executor, FlutterJNI flutterJNI) {
        this.kind = 12;
        y9.c_2 messageHandler = new y9.c_2(11, this);
        w9.w_2 channel = new w9.w_2(executor, "flutter/accessibility", hb.w_2.a, null);
        this.payload = channel;
        channel.J(messageHandler);
        this.extra = flutterJNI;
    }

    public PayloadHolder(Context context, hb.f_2 messenger) {
        this.kind = 26;
        this.state = new HashMap();
        this.payload = context;
        this.extra = messenger;
    }

    public PayloadHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.payload = first;
        this.extra = second;
        this.state = third;
    }

    public PayloadHolder(Context context, TypedArray typedArray) {
        this.kind = 20;
        this.payload = context;
        this.extra = typedArray;
    }

    public void dispatchSemanticsActionWithArgs(int nodeId, io.flutter.view.g_2 action, Serializable args) {
        ((FlutterJNI) this.extra).dispatchSemanticsAction(nodeId, action, args);
    }

    @Override
    public List C(long timeUs) {
        List cues = (List) this.payload;
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        int sortedIndex = 0;
        for (int cueIndex = 0; cueIndex < cues.size(); cueIndex++) {
            long[] times = (long[]) this.extra;
            int offset = cueIndex * 2;
            // Each cue is active on the half-open range [start, end). A cue with times 1000 and
            // 2000 shows at 1000 but not at 2000.
            if (times[offset] <= timeUs && timeUs < times[offset + 1]) {
                d5.c_2 entry = (d5.c_2) cues.get(cueIndex);
                z2.b_2 cue = entry.a;
                // Entries whose e equals -Float.MAX_VALUE are held back and added after all
                // others. They are sorted with d5.d_2(1), then rebuilt with e set to -1, -2, -3…
                // in sorted order and the next argument set to 1. With three such cues, the first
                // sorted one gets -1 and the last gets -3.
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(entry);
                } else {
                    result.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, new d5.d_2(1));
        while (sortedIndex < unpositioned.size()) {
            z2.b_2 cue = ((d5.c_2) unpositioned.get(sortedIndex)).a;
            result.add(new z2.b_2(cue.a, cue.b, cue.c, cue.d, (-1) - sortedIndex, 1, cue.g, cue.h, cue.i, cue.n, cue.o, cue.j, cue.k, cue.l, cue.m, cue.p, cue.q));
            sortedIndex++;
        }
        return result;
    }

    /**
     * A null value writes nothing. Encoders are looked up by the value's exact class, so a
     * subclass without its own registration throws j9.b_2.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.payload;
        m9.f_2 writer = new m9.f_2(stream, encoders, (HashMap) this.extra, (j9.d_2) this.state);
        if (value == null) {
            return;
        }
        j9.a_2 encoder = (j9.d_2) encoders.get(value.getClass());
        if (encoder == null) {
            throw new j9.b_2("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.a(value, writer);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.payload);
                builder.append('{');
                com.google.android.gms.internal.play_billing.k_2 node = ((com.google.android.gms.internal.play_billing.k_2) this.extra).b;
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    builder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // An array value is wrapped and printed with deepToString, then the outer
                        // brackets are stripped. An int[]{1,2} becomes "[[1, 2]]" and is appended
                        // as "[1, 2]", including nested arrays.
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            // Walks the node chain that starts after the head node in extra. Each node prints as
            // name=value, or as the value alone when its name is null, for example "Label{a=1, [1,
            // 2]}".
            case 7: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.payload);
                builder.append('{');
                PayloadHolder entry = (PayloadHolder) ((PayloadHolder) this.extra).state;
                String separator = "";
                while (entry != null) {
                    Object value = entry.extra;
                    builder.append(separator);
                    String name = (String) entry.payload;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    entry = (PayloadHolder) entry.state;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * With no handler in state, the message is logged and dropped. A null latch means no result
     * listener is attached.
     */
    public void handleBackgroundMessage(Intent intent, CountDownLatch latch) {
        if ((xa.b_2) this.state == null) {
            Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        app.plugin.services.LatchResultListener resultListener = latch != null ? new app.plugin.services.LatchResultListener(latch) : null;
        byte[] messageBytes = intent.getByteArrayExtra("notification");
        if (messageBytes != null) {
            Parcel parcel = Parcel.obtain();
            // The parcel is recycled even if unmarshalling or sending fails.
            try {
                parcel.unmarshall(messageBytes, 0, messageBytes.length);
                parcel.setDataPosition(0);
                HashMap message = oc_2.c(w9.v_2.CREATOR.createFromParcel(parcel));
                hb.q_2 backgroundChannel = (hb.q_2) this.extra;
                AbstractMap arguments = new jb.a_2(0);
                // The callback handle defaults to 0 when none has been stored.
                arguments.put("userCallbackHandle",
                        nc.a.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                        .getLong("user_callback_handle", 0L));
                arguments.put("message", message);
                backgroundChannel.a("MessagingBackground#onMessage", arguments, resultListener);
            } finally {
                parcel.recycle();
            }
            return;
        }
        Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.");
    }

    /**
     * A model stored under key is reused only if it is an instance of modelClass. Otherwise a new
     * one replaces it, and the replaced model's b() is called.
     */
    public s0 getViewModel(Class modelClass, String key) {
        u0_2 factory = (u0_2) this.extra;
        w0_2 store = (w0_2) this.payload;
        store.getClass();
        LinkedHashMap models = store.a;
        s0 existing = (s0) models.get(key);
        if (modelClass.isInstance(existing)) {
            existing.getClass();
            return existing;
        }
        // The creation extras are the defaults plus the key under t0_2.Y.
        s2.b_2 extras = new s2.b_2((e4.e_2) this.state);
        t0_2 keyEntry = t0_2.Y;
        ((LinkedHashMap) extras.a).put(keyEntry, key);
        s0 created;
        try {
            created = factory.s(modelClass, extras);
        } catch (AbstractMethodError error) {
            created = factory.c(modelClass);
        }
        created.getClass();
        s0 previous = (s0) models.put(key, created);
        if (previous != null) {
            previous.b();
        }
        return created;
    }

    /**
     * state is a one-line lookahead, and null means empty. Queued lines take priority and are
     * returned as they are, even when blank. Lines from the reader are trimmed, and blank ones are
     * skipped. Reading "  a \n\n b" yields "a" then "b". At end of input state stays null and
     * false is returned.
     */
    public boolean hasNextLine() throws IOException {
        ArrayDeque pendingLines = (ArrayDeque) this.extra;
        if ((String) this.state == null) {
            if (!pendingLines.isEmpty()) {
                String line = (String) pendingLines.poll();
                line.getClass();
                this.state = line;
                return true;
            }
            String trimmed;
            do {
                String line = ((BufferedReader) this.payload).readLine();
                this.state = line;
                if (line == null) {
                    return false;
                }
                trimmed = line.trim();
                this.state = trimmed;
            } while (trimmed.isEmpty());
        }
        return true;
    }

    /**
     * Clears the lookahead so the next call moves on to a new line.
     */
    public String nextLine() throws IOException {
        if (hasNextLine()) {
            String line = (String) this.state;
            this.state = null;
            return line;
        }
        r4.d_2.b();
        return null;
    }

    public void recycleArray() {
        ((TypedArray) this.extra).recycle();
    }

    @Override
    public void a(Bundle bundle) {
        ((MediaCodec) this.payload).setParameters(bundle);
    }

    /**
     * Passing a null handler registers null for the name.
     */
    public void setStreamHandler(hb.i handler) {
        String name = (String) this.extra;
        ((hb.f_2) this.payload).B(name, handler == null ? null : new PayloadHolder(this, handler));
    }

    /**
     * The adjuster must be stored and the output created and given its format here, before e
     * writes any sample through state.
     */
    @Override
    public void b(a3.y_2 timestampAdjuster, y3.o_2 extractorOutput, e5.g0_2 idGenerator) {
        this.extra = timestampAdjuster;
        idGenerator.a();
        idGenerator.b();
        y3.a0_2 output = extractorOutput.v(idGenerator.d, 5);
        this.state = output;
        output.d((x2.o_2) this.payload);
    }

    /**
     * Returns null when the attribute has no resource or the context is restricted. A path outside
     * "res/" calls callback.b() and returns null. A cache hit is posted to the callback on the
     * main looper. XML paths load as a font family. Parse and read errors are logged, then
     * callback.b() is called and null is returned.
     */
    public Typeface loadFont(int index, int style, a3.x_2 callback) {
        int resourceId = ((TypedArray) this.extra).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused across calls.
            if ((TypedValue) this.state == null) {
                this.state = new TypedValue();
            }
            Context context = (Context) this.payload;
            TypedValue value = (TypedValue) this.state;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, value, true);
                CharSequence path = value.string;
                if (path == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String file = path.toString();
                if (!file.startsWith("res/")) {
                    callback.b();
                } else {
                    int assetCookie = value.assetCookie;
                    b1.i cache = j1.d_2.b;
                    Typeface cached = (Typeface) cache.a(j1.d_2.b(resources, resourceId, file, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new a1.b_2(21, callback, cached));
                        typeface = cached;
                    } else {
                        try {
                            if (file.toLowerCase().endsWith(".xml")) {
                                i1.d_2 family = i1.b_2.d(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.b();
                                    return typeface;
                                }
                                return j1.d_2.a(context, family, resources, resourceId, file, value.assetCookie, style, callback);
                            }
                            int cookie = value.assetCookie;
                            Typeface loaded = j1.d_2.a.d(context, resources, resourceId, file);
                            if (loaded != null) {
                                cache.b(j1.d_2.b(resources, resourceId, file, cookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new a1.b_2(21, callback, loaded));
                            } else {
                                callback.b();
                            }
                            return loaded;
                        } catch (XmlPullParserException error) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(file), error);
                        } catch (IOException error) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(file), error);
                        }
                        callback.b();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    @Override
    public int v() {
        return ((MediaCodec) this.payload).dequeueInputBuffer(0L);
    }

    @Override
    public int g(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec codec = (MediaCodec) this.payload;
        int index;
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L);
            // A -3 result from dequeueOutputBuffer is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED, so
            // it is never returned. When a3.a0_2.a is below 21, the cached output array is
            // refetched before retrying. The timeout of 0 means the call does not block, so any
            // other negative result goes to the caller.
            if (index == -3 && a3.a0_2.a < 21) {
                this.state = codec.getOutputBuffers();
            }
        } while (index == -3);
        return index;
    }

    @Override
    public void release() {
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        // The cached buffer arrays are dropped before the codec is released.
        this.extra = null;
        this.state = null;
        try {
            int sdk = a3.a0_2.a;
            // stop is called only when the value is from 30 to 32. The finally block makes sure
            // release still runs if stop throws.
            if (sdk >= 30 && sdk < 33) {
                mediaCodec.stop();
            }
        } finally {
            mediaCodec.release();
        }
    }

    @Override
    public void f(int index, int size, long timeUs, int flags) {
        ((MediaCodec) this.payload).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void d(int index, d3.b_2 info, long timeUs, int flags) {
        ((MediaCodec) this.payload).queueSecureInputBuffer(index, 0, info.i, timeUs, flags);
    }

    @Override
    public void j(int index, boolean render) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, render);
    }

    @Override
    public void l(int scalingMode) {
        ((MediaCodec) this.payload).setVideoScalingMode(scalingMode);
    }

    @Override
    public void c(Object value) {
        p0.f_2.e(true, (b9.b_2) this.payload, (d1.h_2) this.extra, CameraXExecutors.directExecutor());
    }

    @Override
    public void h(long renderTimeNs, int index) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void s(Surface surface) {
        ((MediaCodec) this.payload).setOutputSurface(surface);
    }

    /**
     * Registering a type here removes it from extra, so a type is never in both maps.
     */
    @Override
    public k9.a_2 u(Class type, j9.d_2 encoder) {
        ((HashMap) this.payload).put(type, encoder);
        ((HashMap) this.extra).remove(type);
        return this;
    }

    @Override
    public ByteBuffer r(int index) {
        if (a3.a0_2.a >= 21) {
            return ((MediaCodec) this.payload).getInputBuffer(index);
        }
        return ((ByteBuffer[]) this.extra)[index];
    }

    @Override
    public MediaFormat o() {
        return ((MediaCodec) this.payload).getOutputFormat();
    }

    @Override
    public ByteBuffer t(int index) {
        if (a3.a0_2.a >= 21) {
            return ((MediaCodec) this.payload).getOutputBuffer(index);
        }
        return ((ByteBuffer[]) this.state)[index];
    }

    /**
     * H() runs on every player, taken from a copy of the values, before the map is cleared.
     */
    public void disposeAllPlayers() {
        HashMap players = (HashMap) this.state;
        ArrayList list = new ArrayList(players.values());
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object player = list.get(index);
            index++;
            ((na.d_2) player).H();
        }
        players.clear();
    }

    /**
     * A non-null state means the isolate was already started, so a second call only logs.
     */
    public void startBackgroundIsolate(long callbackHandle, j3.k_2 callback) {
        if ((xa.b_2) this.state != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.");
            return;
        }
        bb.c_2 loader = (bb.c_2) o6.i.P().Y;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new app.plugin.services.RunnableTask(this, loader, handler, callback, callbackHandle, 0));
    }

    /**
     * Links the new node after the current tail before moving the tail to it. Reversing these two
     * steps would drop the node from the chain.
     */
    public void addValue(Object value, String name) {
        PayloadHolder entry = new PayloadHolder(6, false);
        ((PayloadHolder) this.state).state = entry;
        this.state = entry;
        entry.extra = value;
        entry.payload = name;
    }

    @Override
    public void e(a3.s_2 data) {
        a3.a_2.i((a3.y_2) this.extra);
        a3.y_2 adjuster = (a3.y_2) this.extra;
        long sampleTimeUs;
        synchronized (adjuster) {
            long lastTimeUs = adjuster.c;
            // When the adjuster's c is unset, the time comes from d() instead of c + b.
            sampleTimeUs = lastTimeUs != -9223372036854775807L ? lastTimeUs + adjuster.b : adjuster.d();
        }
        a3.y_2 offsetAdjuster = (a3.y_2) this.extra;
        long offsetUs;
        synchronized (offsetAdjuster) {
            offsetUs = offsetAdjuster.b;
        }
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time. Nothing is written until
        // both the sample time and the offset are known.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            x2.o_2 format = (x2.o_2) this.payload;
            // The format is rebuilt and sent to the output only when the offset differs from the
            // format's r, so repeated samples with the same offset send no new format.
            if (offsetUs != format.r) {
                x2.n builder = format.a();
                builder.q = offsetUs;
                x2.o_2 updated = new x2.o_2(builder);
                this.payload = updated;
                ((y3.a0_2) this.state).d(updated);
            }
            int size = data.a();
            ((y3.a0_2) this.state).b(data, size, 0);
            ((y3.a0_2) this.state).a(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Any search result at or past the end of the sorted times is reported as -1.
     */
    @Override
    public int i(long timeUs) {
        long[] times = (long[]) this.state;
        int index = a3.a0_2.b(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public void flush() {
        ((MediaCodec) this.payload).flush();
    }

    /**
     * Unregisters only when both a context and a registered receiver exist.
     */
    @Override
    public void onCancel() {
        Context context = (Context) this.extra;
        if (context != null) {
            e6.n receiver = (e6.n) this.state;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    @Override
    public void w(w3.j_2 listener, Handler handler) {
        ((MediaCodec) this.payload).setOnFrameRenderedListener(new n3.a_2(this, listener, 1), handler);
    }

    /**
     * The key is removed under the map's lock. cancel(false) does not interrupt a task that is
     * already running.
     */
    @Override
    public void onComplete(p8.k_2 task) {
        e7.c_2 owner = (e7.c_2) this.payload;
        String key = (String) this.extra;
        Future future = (ScheduledFuture) this.state;
        b1.j_2 pending = owner.a;
        synchronized (pending) {
            pending.remove(key);
        }
        future.cancel(false);
    }

    /**
     * The cancel task is attached only when the completer has a cancellation. The returned string
     * serves as the future's description.
     */
    @Override
    public Object x(d1.h_2 completer) {
        x_2 cancelTask = new x_2(11, this);
        androidx.camera.core.impl.utils.executor.DirectExecutor executor = CameraXExecutors.directExecutor();
        d1.g_2 cancellation = completer.c;
        if (cancellation != null) {
            cancellation.a(executor, cancelTask);
        }
        ((androidx.camera.core.impl.utils.executor.HandlerScheduledFuture) this.state).mCompleter.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) this.extra).toString();
    }

    @Override
    public void n(Throwable error) {
        // A CancellationException fails the completer with "<state> cancelled.". Any other error
        // completes it with null.
        boolean cancelled = error instanceof CancellationException;
        d1.h_2 completer = (d1.h_2) this.extra;
        if (cancelled) {
            o1.c_2.g(null, completer.c(new c2_2(((String) this.state).concat(" cancelled."), error)));
            return;
        }
        completer.a(null);
    }

    /**
     * parts holds one more entry than types. Part i comes before placeholder i, and the last part
     * trails. Type 1 inserts the identifier, types 2 to 4 format number, rate or time with
     * formats[i], and any other type inserts nothing. With parts ["seg-", ".m4s"], types [2],
     * formats ["%05d"] and number 7, the result is "seg-00007.m4s".
     */
    public String formatTemplate(String identifier, long number, int rate, long time) {
        ArrayList formats = (ArrayList) this.state;
        ArrayList types = (ArrayList) this.extra;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (true) {
            int size = types.size();
            ArrayList parts = (ArrayList) this.payload;
            if (index >= size) {
                return builder.append((String) parts.get(types.size())).toString();
            }
            builder.append((String) parts.get(index));
            if (((Integer) types.get(index)).intValue() == 1) {
                builder.append(identifier);
            } else if (((Integer) types.get(index)).intValue() == 2) {
                // Locale.US keeps digits and separators the same whatever the device locale.
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(number)));
            } else if (((Integer) types.get(index)).intValue() == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(rate)));
            } else if (((Integer) types.get(index)).intValue() == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(time)));
            }
            index++;
        }
    }

    @Override
    public void m(ByteBuffer message, ya.f_2 reply) {
        AtomicReference activeSink = (AtomicReference) this.extra;
        hb.i handler = (hb.i) this.payload;
        PayloadHolder channel = (PayloadHolder) this.state;
        String name = (String) channel.extra;
        hb.r_2 codec = (hb.r_2) channel.state;
        hb.n call = codec.d(message);
        String method = call.a;
        Object arguments = call.b;
        // A new listen replaces any active sink. The old handler's onCancel runs first, and its
        // failure is only logged so that the new stream still opens. If opening throws, the sink
        // is cleared and an error is replied.
        if (method.equals("listen")) {
            hb.h_2 sink = new hb.h_2(this);
            // getAndSet swaps atomically, so only one caller sees the previous sink and cancels
            // it.
            if ((hb.g_2) activeSink.getAndSet(sink) != null) {
                try {
                    handler.onCancel();
                } catch (RuntimeException error) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", error);
                }
            }
            try {
                handler.p(arguments, sink);
                reply.a(codec.a(null));
            } catch (RuntimeException error) {
                activeSink.set(null);
                Log.e("EventChannel#" + name, "Failed to open event stream", error);
                reply.a(codec.c("error", error.getMessage(), null));
            }
        } else {
            // Methods other than listen and cancel get a null reply.
            if (!method.equals("cancel")) {
                reply.a(null);
                return;
            }
            // Cancelling with no active sink replies with an error instead of calling onCancel.
            if ((hb.g_2) activeSink.getAndSet(null) != null) {
                try {
                    handler.onCancel();
                    reply.a(codec.a(null));
                } catch (RuntimeException error) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", error);
                    reply.a(codec.c("error", error.getMessage(), null));
                }
            } else {
                reply.a(codec.c("error", "No active stream to cancel", null));
            }
        }
    }

    /**
     * Does nothing without a context. Otherwise it registers a receiver for both provider-change
     * actions and keeps it in state so that onCancel can unregister it.
     */
    @Override
    public void p(Object arguments, hb.h_2 events) {
        if ((Context) this.extra == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
        e6.n receiver = new e6.n(events);
        this.state = receiver;
        h1_2.b((Context) this.extra, receiver, intentFilter, null);
    }

    @Override
    public long q(int index) {
        long[] times = (long[]) this.state;
        // Both bounds are checked before indexing, so an index outside 0..length-1 fails in the
        // check rather than in the array access.
        a3.a_2.d(index >= 0);
        a3.a_2.d(index < times.length);
        return times[index];
    }

    @Override
    public int G() {
        return ((long[]) this.state).length;
    }

    /**
     * A non-zero resource id is loaded through j.r_2. Otherwise the TypedArray's own drawable is
     * used.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.extra;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.payload;
                return j.r_2.c().d(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public void dispatchSemanticsActionOnly(int nodeId, io.flutter.view.g_2 action) {
        ((FlutterJNI) this.extra).dispatchSemanticsAction(nodeId, action);
    }

    @Override
    public void onMethodCall(hb.n call, hb.p_2 result) {
        // action defaults to 1, which is the disposePlayer branch.
        int action = 1;
        switch (this.kind) {
            case 26: {
                HashMap players = (HashMap) this.state;
                String method = call.a;
                switch (method) {
                    case "init":
                        action = 0;
                        break;
                    case "disposePlayer":
                        break;
                    case "disposeAllPlayers":
                        action = 2;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0: {
                        String id = (String) call.a("id");
                        // An id that already exists is rejected with an error rather than
                        // replacing the player.
                        if (players.containsKey(id)) {
                            String message = p.b0_2.f("Platform player ", id, " already exists");
                            ((g6.b_2) result).b(message, null, null);
                            break;
                        }
                        List audioEffects = (List) call.a("androidAudioEffects");
                        players.put(id,
                                new na.d_2((Context) this.payload, (hb.f_2) this.extra, id, (Map) call.a("audioLoadConfiguration"),
                                audioEffects, (Map) call.a("androidAudioOffloadPreferences"),
                                (Boolean) call.a("androidOffloadSchedulingEnabled"),
                                (Boolean) call.a("useLazyPreparation")));
                        ((g6.b_2) result).c(null);
                        break;
                    }
                    case 1: {
                        String id = (String) call.a("id");
                        // An unknown id still succeeds with an empty map.
                        na.d_2 player = (na.d_2) players.get(id);
                        if (player != null) {
                            player.H();
                            players.remove(id);
                        }
                        ((g6.b_2) result).c(new HashMap());
                        break;
                    }
                    case 2:
                        disposeAllPlayers();
                        ((g6.b_2) result).c(new HashMap());
                        break;
                    default:
                        ((g6.b_2) result).a();
                        break;
                }
                return;
            }
            default:
                // Sets the started flag, then replays every queued intent while holding the
                // queue's lock and clears the queue. Intents queued under that lock therefore run
                // only once. Replays pass no latch.
                if (call.a.equals("MessagingBackground#initialized")) {
                    ((AtomicBoolean) this.payload).set(true);
                    Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!");
                    List pendingIntents = FlutterFirebaseMessagingBackgroundService.n0;
                    synchronized (pendingIntents) {
                        for (Intent intent : (List<Intent>) pendingIntents) {
                            FlutterFirebaseMessagingBackgroundService.o0.handleBackgroundMessage(intent, null);
                        }
                        FlutterFirebaseMessagingBackgroundService.n0.clear();
                    }
                    ((g6.b_2) result).c(Boolean.TRUE);
                } else {
                    ((g6.b_2) result).a();
                }
                return;
        }
    }
}
