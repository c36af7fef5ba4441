/*
 * Bundles unrelated roles into one class: each constructor picks a role by setting kind and
 * storing role-specific objects in payload, extra and state, and each method casts those fields to
 * what its role expects. Roles include a ViewModel lookup, a timed cue list, a MediaCodec adapter,
 * a Flutter event channel and its per-stream handler, background message handling, a lookahead
 * line reader, resource loading from a TypedArray, a name/value list for toString, an encoder
 * registry and a timestamping payload reader. A method called on an instance built for another
 * role fails on a cast or a null field. Some roles need an order, such as init before consume.
 */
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

import androidx.core.content.ContextCompat;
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
import java.util.Objects;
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
 * The interfaces are implemented together, but each interface's methods need an instance built for
 * that role, since they read payload, extra and state with fixed casts.
 */
public class PayloadHolder implements io.flutter.plugin.common.EventChannel.StreamHandler, androidx.media3.extractor.text.Subtitle, com.google.common.util.concurrent.FutureCallback, androidx.media3.extractor.ts.SectionPayloadReader, com.google.android.gms.tasks.OnCompleteListener, io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler, com.google.firebase.encoders.config.EncoderConfig, androidx.media3.exoplayer.mediacodec.MediaCodecAdapter, io.flutter.plugin.common.MethodChannel.MethodCallHandler, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    // What payload, extra and state hold depends on kind.
    public int kind;
    /**
     * The main object of the role, for example the MediaCodec for kind 25, the ViewModelStore for
     * kind 0, the cue list for kind 5 or the label text for kinds 3 and 7.
     */
    public Object payload;
    /**
     * A second object such as the TypedArray for kind 20, the channel name for kind 15, the
     * active-sink reference for kind 14 or the start/end time pairs for kind 5.
     */
    public Object extra;
    /**
     * A third object, sometimes filled later: the lookahead line for kind 22, the TrackOutput set
     * by init, the reusable TypedValue in loadFont or the receiver set by onListen.
     */
    public Object state;

    /**
     * Kind 18 builds the encoder registry: payload maps classes to object encoders used by encode
     * and registerEncoder, extra is a second class map that registerEncoder removes entries from,
     * and state is i8.e_2.c, passed as the writer's third argument. Kind 27 starts an
     * AtomicBoolean at false that onMethodCall sets on "MessagingBackground#initialized". Any
     * other kind gets an empty ConcurrentLinkedQueue in payload.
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
     * Leaves payload, extra and state null; addValue and the kind 7 constructor use it with kind 6
     * as a list entry whose payload is a name, extra a value and state the next entry.
     */
    public PayloadHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 7 starts an empty name/value list for toString: one blank entry is both the head
     * (extra) and the tail (state), so addValue appends after it and toString, starting from the
     * head's successor, never prints the head. Kind 9 wraps the label as the sample MIME type of a
     * Format used by init and consume. Other kinds keep the label with a k_2 instance in extra and
     * state, which toString walks for kind 3.
     */
    public PayloadHolder(String label, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.state = new PayloadHolder(6, false);
                this.extra = this.state;
                this.payload = label;
                return;
            case 9: {
                androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();
                builder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType(label);
                this.payload = new androidx.media3.common.Format(builder);
                return;
            }
            default:
                this.state = new com.google.android.gms.internal.play_billing.k_2();
                this.extra = this.state;
                this.payload = label;
                return;
        }
    }

    /**
     * Kind 15 is the channel side of an event channel: setStreamHandler registers under the name
     * in extra on the messenger in payload, and the kind 14 handlers it creates read that name and
     * the StandardMethodCodec in state to decode and answer calls.
     */
    public PayloadHolder(io.flutter.plugin.common.BinaryMessenger messenger, String name) {
        this.kind = 15;
        this.payload = messenger;
        this.extra = name;
        this.state = io.flutter.plugin.common.StandardMethodCodec.INSTANCE;
    }

    /**
     * Kind 29: attachCompleter stores the completer into the future held in state and labels it
     * with the callable in extra; the handler goes to payload.
     */
    public PayloadHolder(androidx.camera.core.impl.utils.executor.HandlerScheduledFuture future, Handler handler, Callable callable) {
        this.kind = 29;
        this.state = future;
        this.payload = handler;
        this.extra = callable;
    }

    /**
     * Kind 11 builds a processor chain two longer than the input: the given processors keep their
     * order and a silence-skipping processor then a Sonic processor follow. With two input
     * processors the chain has length 4, with silence skipping at index 2 and Sonic at 3. extra
     * and state keep direct references to the two appended processors.
     */
    public PayloadHolder(androidx.media3.common.audio.AudioProcessor[] processors) {
        this.kind = 11;
        androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor silenceProcessor = new androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor();
        androidx.media3.common.audio.SonicAudioProcessor sonicProcessor = new androidx.media3.common.audio.SonicAudioProcessor();
        // Sonic starts at unit speed and pitch, with every format NOT_SET, empty buffers and
        // pendingOutputSampleRate -1, all set field by field.
        sonicProcessor.speed = 1.0f;
        sonicProcessor.pitch = 1.0f;
        androidx.media3.common.audio.AudioProcessor.AudioFormat notSet = androidx.media3.common.audio.AudioProcessor.AudioFormat.NOT_SET;
        sonicProcessor.pendingInputAudioFormat = notSet;
        sonicProcessor.pendingOutputAudioFormat = notSet;
        sonicProcessor.inputAudioFormat = notSet;
        sonicProcessor.outputAudioFormat = notSet;
        ByteBuffer emptyBuffer = androidx.media3.common.audio.AudioProcessor.EMPTY_BUFFER;
        sonicProcessor.buffer = emptyBuffer;
        sonicProcessor.shortBuffer = emptyBuffer.asShortBuffer();
        sonicProcessor.outputBuffer = emptyBuffer;
        sonicProcessor.pendingOutputSampleRate = -1;
        androidx.media3.common.audio.AudioProcessor[] chain = new androidx.media3.common.audio.AudioProcessor[processors.length + 2];
        this.payload = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        this.extra = silenceProcessor;
        this.state = sonicProcessor;
        chain[processors.length] = silenceProcessor;
        chain[processors.length + 1] = sonicProcessor;
    }

    public PayloadHolder(String libraryName, String assetsDirectory, String value) {
        this.kind = 1;
        // A null library name falls back to "libapp.so" and a null assets directory to
        // "flutter_assets"; value is stored as given, null included.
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
     * Kind 5 holds timed cues: payload is an unmodifiable copy of the list, extra holds each cue's
     * start and end at indexes 2i and 2i+1 in list order, and state is a sorted copy of all those
     * times for event lookups. Cues [0,5) and [2,3) give extra {0,5,2,3} and state {0,2,3,5}. An
     * empty list gives empty arrays and an event time count of zero.
     */
    public PayloadHolder(ArrayList cues) {
        this.kind = 5;
        this.payload = Collections.unmodifiableList(new ArrayList(cues));
        this.extra = new long[cues.size() * 2];
        for (int index = 0; index < cues.size(); index++) {
            androidx.media3.extractor.text.webvtt.WebvttCueInfo cue = (androidx.media3.extractor.text.webvtt.WebvttCueInfo) cues.get(index);
            int offset = index * 2;
            long[] times = (long[]) this.extra;
            times[offset] = cue.startTimeUs;
            times[offset + 1] = cue.endTimeUs;
        }
        long[] times = (long[]) this.extra;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        // state points at the copy before sorting, which works because Arrays.sort orders that
        // same array in place; extra keeps the unsorted pairs that getCues needs to match each cue
        // with its own times.
        this.state = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Uses CreationExtras.Empty when no default extras are given.
     */
    public PayloadHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    public PayloadHolder(ViewModelStore store, ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras defaultExtras) {
        this.kind = 0;
        // A null store or null defaultExtras throws NullPointerException at construction.
        Objects.requireNonNull(store);
        Objects.requireNonNull(defaultExtras);
        this.payload = store;
        this.extra = factory;
        this.state = defaultExtras;
    }

    public PayloadHolder(MediaCodec mediaCodec) {
        this.kind = 25;
        this.payload = mediaCodec;
        // When Util.SDK_INT is below 21, the buffer arrays are fetched once and cached, and getInputBuffer and getOutputBuffer
        // index into them. At 21 and above these stay null and buffers are requested per index.
        if (androidx.media3.common.util.Util.SDK_INT < 21) {
            this.extra = mediaCodec.getInputBuffers();
            this.state = mediaCodec.getOutputBuffers();
        }
    }

    /**
     * Kind 14 answers "listen" and "cancel" calls for one registered stream handler; state is the
     * kind 15 channel that created it, and extra holds the active event sink, null while no stream
     * is open.
     */
    public PayloadHolder(PayloadHolder channel, io.flutter.plugin.common.EventChannel.StreamHandler handler) {
        this.kind = 14;
        this.state = channel;
        this.extra = new AtomicReference(null);
        this.payload = handler;
    }

    /**
     * Kind 22 reads lines with one line of lookahead kept in state; lines queued in pendingLines
     * are returned before any from the reader.
     */
    public PayloadHolder(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 22;
        this.extra = pendingLines;
        this.payload = reader;
    }

    /**
     * Kind 28 holds the service in state, a new single-thread executor in payload and a
     * main-looper handler in extra.
     */
    public PayloadHolder(io.flutter.plugins.firebase.messaging.a_2 service) {
        this.kind = 28;
        this.state = service;
        this.payload = Executors.newSingleThreadExecutor();
        this.extra = new Handler(Looper.getMainLooper());
    }

    /**
     * Kind 12 listens on the "flutter/accessibility" channel with the standard message codec and
     * keeps FlutterJNI in extra for the two dispatch methods.
     */
    public PayloadHolder(io.flutter.embedding.engine.dart.DartExecutor executor, FlutterJNI flutterJNI) {
        this.kind = 12;
        y9.c_2 messageHandler = new y9.c_2(11, this);
        io.flutter.plugin.common.BasicMessageChannel channel = new io.flutter.plugin.common.BasicMessageChannel(executor, "flutter/accessibility", io.flutter.plugin.common.StandardMessageCodec.INSTANCE, null);
        this.payload = channel;
        channel.setMessageHandler(messageHandler);
        this.extra = flutterJNI;
    }

    /**
     * Kind 26 keeps players by id in the state map; onMethodCall creates each player from the
     * context in payload and the messenger in extra.
     */
    public PayloadHolder(Context context, io.flutter.plugin.common.BinaryMessenger messenger) {
        this.kind = 26;
        this.state = new HashMap();
        this.payload = context;
        this.extra = messenger;
    }

    /**
     * Stores the three objects in order for roles with no dedicated constructor; formatTemplate,
     * for example, expects first to be the literal parts, second the substitution types and third
     * the format strings.
     */
    public PayloadHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.payload = first;
        this.extra = second;
        this.state = third;
    }

    /**
     * Kind 20 reads styled attributes: getDrawable and loadFont read the TypedArray in extra with
     * the context in payload, and recycleArray ends its use.
     */
    public PayloadHolder(Context context, TypedArray typedArray) {
        this.kind = 20;
        this.payload = context;
        this.extra = typedArray;
    }

    /**
     * Forwards to FlutterJNI with an argument payload; dispatchSemanticsActionOnly is the form
     * without one.
     */
    public void dispatchSemanticsActionWithArgs(int nodeId, io.flutter.view.AccessibilityBridge.Action action, Serializable args) {
        ((FlutterJNI) this.extra).dispatchSemanticsAction(nodeId, action, args);
    }

    @Override
    public List getCues(long timeUs) {
        // Cue i in payload pairs with times 2i and 2i+1 in extra, both in the original list order,
        // so the scan needs no sorting; it costs one pass over every cue per call.
        List cues = (List) this.payload;
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        int sortedIndex = 0;
        for (int cueIndex = 0; cueIndex < cues.size(); cueIndex++) {
            long[] times = (long[]) this.extra;
            int offset = cueIndex * 2;
            // Start is inclusive and end exclusive: a cue spanning [2,3) shows at time 2 but not
            // at time 3.
            if (times[offset] <= timeUs && timeUs < times[offset + 1]) {
                androidx.media3.extractor.text.webvtt.WebvttCueInfo entry = (androidx.media3.extractor.text.webvtt.WebvttCueInfo) cues.get(cueIndex);
                androidx.media3.common.text.Cue cue = entry.cue;
                // Entries whose line equals -Float.MAX_VALUE are held back and added after all
                // others. They are sorted with d5.d_2(1), then rebuilt with line set to -1, -2, -3…
                // in sorted order and the next argument set to 1. With three such cues, the first
                // sorted one gets -1 and the last gets -3.
                if (cue.line == -Float.MAX_VALUE) {
                    unpositioned.add(entry);
                } else {
                    result.add(cue);
                }
            }
        }
        // Only held-back entries are sorted; positioned cues keep list order and always come first
        // in the result.
        Collections.sort(unpositioned, new d5.d_2(1));
        while (sortedIndex < unpositioned.size()) {
            androidx.media3.common.text.Cue cue = ((androidx.media3.extractor.text.webvtt.WebvttCueInfo) unpositioned.get(sortedIndex)).cue;
            // The stored entries are left as they were; each call builds fresh copies, so the
            // negative lines start again at -1 on every call.
            result.add(new androidx.media3.common.text.Cue(cue.a, cue.b, cue.c, cue.d, -1 - sortedIndex, 1, cue.g, cue.h, cue.i, cue.n, cue.o, cue.j, cue.k, cue.l, cue.m, cue.p, cue.q));
            sortedIndex++;
        }
        return result;
    }

    /**
     * A null value writes nothing. Encoders are looked up by the value's exact class, so a
     * subclass without its own registration throws EncodingException.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) this.payload;
        // The writer is created from both class maps and the state encoder before the null check,
        // so it is built even when value is null.
        m9.f_2 writer = new m9.f_2(stream, encoders, (HashMap) this.extra, (com.google.firebase.encoders.ObjectEncoder) this.state);
        if (value == null) {
            return;
        }
        // Only the payload map is searched here; the map in extra goes only to the writer.
        com.google.firebase.encoders.Encoder encoder = (com.google.firebase.encoders.ObjectEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new com.google.firebase.encoders.EncodingException("No encoder for " + value.getClass());
        }
        encoder.encode(value, writer);
    }

    @Override
    public String toString() {
        // Kinds 3 and 7 print "label{...}" from their lists; every other kind uses Object's
        // default text.
        switch (this.kind) {
            case 3: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.payload);
                builder.append('{');
                com.google.android.gms.internal.play_billing.k_2 node = ((com.google.android.gms.internal.play_billing.k_2) this.extra).b;
                // The separator is empty before the first element and ", " after, so a list with
                // no elements prints "label{}".
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    builder.append(separator);
                    // Arrays are wrapped in a one-element Object[] so deepToString prints their
                    // contents, then the outer brackets are cut off: for int[]{1, 2} the text
                    // "[[1, 2]]" becomes "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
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
            case 7: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.payload);
                builder.append('{');
                // Printing starts at the head's successor, because the head made by the
                // constructor holds no name or value.
                PayloadHolder entry = (PayloadHolder) ((PayloadHolder) this.extra).state;
                String separator = "";
                while (entry != null) {
                    Object value = entry.extra;
                    builder.append(separator);
                    String name = (String) entry.payload;
                    // Unnamed entries print only the value: with x=1 and an unnamed 2 under label
                    // "P" the result is "P{x=1, 2}".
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

    public void handleBackgroundMessage(Intent intent, CountDownLatch latch) {
        // state must hold a started engine; without one the message is logged and dropped, and the
        // latch, if given, is not counted down here.
        if ((io.flutter.embedding.engine.FlutterEngine) this.state == null) {
            Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        // With no latch there is no result listener, so nothing waits for Dart to finish.
        app.plugin.services.LatchResultListener resultListener = latch != null ? new app.plugin.services.LatchResultListener(latch) : null;
        byte[] messageBytes = intent.getByteArrayExtra("notification");
        if (messageBytes != null) {
            // The Parcel is recycled in finally so it goes back to the pool even if decoding or
            // invokeMethod throws.
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(messageBytes, 0, messageBytes.length);
                // unmarshall leaves the read position at the end, so it is reset to 0 before
                // createFromParcel reads the message.
                parcel.setDataPosition(0);
                HashMap message = oc_2.c(com.google.firebase.messaging.RemoteMessage.CREATOR.createFromParcel(parcel));
                io.flutter.plugin.common.MethodChannel backgroundChannel = (io.flutter.plugin.common.MethodChannel) this.extra;
                AbstractMap arguments = new jb.a_2(0);
                // The Dart callback handle is read from the
                // "io.flutter.firebase.messaging.callback" preferences, giving 0 when none was
                // stored.
                arguments.put("userCallbackHandle",
                        nc.a.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
                        .getLong("user_callback_handle", 0L));
                arguments.put("message", message);
                backgroundChannel.invokeMethod("MessagingBackground#onMessage", arguments, resultListener);
            } finally {
                parcel.recycle();
            }
            return;
        }
        // Reached only when the intent has no "notification" byte array.
        Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.");
    }

    /**
     * A model stored under key is reused only if it is an instance of modelClass. Otherwise a new
     * one replaces it, and the replaced model's onCleared() is called.
     */
    public ViewModel getViewModel(Class modelClass, String key) {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.extra;
        ViewModelStore store = (ViewModelStore) this.payload;
        // store.a maps keys to models; this method reads and replaces entries there directly.
        LinkedHashMap models = store.a;
        ViewModel existing = (ViewModel) models.get(key);
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        // The key is added to the creation extras built on the defaults in state, so the factory
        // can see which key it builds for.
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras((androidx.lifecycle.viewmodel.CreationExtras) this.state);
        extras.a.put(t0_2.Y, key);
        ViewModel created;
        // A factory without the two-argument create raises AbstractMethodError at this call, and
        // the one-argument create is used instead.
        try {
            created = factory.create(modelClass, extras);
        } catch (AbstractMethodError error) {
            created = factory.create(modelClass);
        }
        // A factory returning null throws here, before the store is touched, so the old model
        // stays in place.
        Objects.requireNonNull(created);
        // The new model is stored before the old one is cleared, so onCleared runs on a model no
        // longer reachable through the store.
        ViewModel previous = (ViewModel) models.put(key, created);
        if (previous != null) {
            previous.onCleared();
        }
        return created;
    }

    public boolean hasNextLine() throws IOException {
        ArrayDeque pendingLines = (ArrayDeque) this.extra;
        // A non-null state is a line already fetched but not yet returned, so repeated calls
        // consume nothing more and return true.
        if ((String) this.state == null) {
            // Queued lines are returned as they are, not trimmed, even when blank.
            if (!pendingLines.isEmpty()) {
                String line = (String) pendingLines.poll();
                Objects.requireNonNull(line);
                this.state = line;
                return true;
            }
            String trimmed;
            // Reader lines are trimmed and blank ones skipped: for "  a ", "" and "b" the results
            // are "a" then "b". At end of input state is left null and false is returned.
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

    public String nextLine() throws IOException {
        // Clearing state after handing out a line makes the next hasNextLine fetch a new one.
        if (hasNextLine()) {
            String line = (String) this.state;
            this.state = null;
            return line;
        }
        // At end of input r4.d_2.b() is called; if it returns, null is returned.
        r4.d_2.b();
        return null;
    }

    /**
     * After recycling, loadFont and getDrawable must not be called on this instance.
     */
    public void recycleArray() {
        ((TypedArray) this.extra).recycle();
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.payload).setParameters(bundle);
    }

    public void setStreamHandler(io.flutter.plugin.common.EventChannel.StreamHandler handler) {
        // A null handler removes the channel's handler; otherwise a kind 14 holder wraps it with
        // this channel and is registered under the name in extra.
        String name = (String) this.extra;
        ((io.flutter.plugin.common.BinaryMessenger) this.payload).setMessageHandler(name, handler == null ? null : new PayloadHolder(this, handler));
    }

    /**
     * The adjuster must be stored and the output created and given its format here, before consume
     * writes any sample through state.
     */
    @Override
    public void init(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, androidx.media3.extractor.ExtractorOutput extractorOutput, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
        this.extra = timestampAdjuster;
        // A new id is generated and checked before trackId is read for the new track.
        idGenerator.generateNewId();
        idGenerator.maybeThrowUninitializedError();
        androidx.media3.extractor.TrackOutput output = extractorOutput.track(idGenerator.trackId, 5);
        this.state = output;
        // The output gets the initial Format before any sample; consume sends a new one when the
        // offset changes.
        output.format((androidx.media3.common.Format) this.payload);
    }

    /**
     * Returns null when the attribute has no resource or the context is restricted. A path outside
     * "res/" calls callback.callbackFailAsync() and returns null. A cache hit is posted to the callback on the
     * main looper. XML paths load as a font family. Parse and read errors are logged, then
     * callback.callbackFailAsync() is called and null is returned.
     */
    public Typeface loadFont(int index, int style, androidx.core.content.res.ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) this.extra).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // One TypedValue is created on first use and reused by later calls on this instance.
            if ((TypedValue) this.state == null) {
                this.state = new TypedValue();
            }
            Context context = (Context) this.payload;
            TypedValue value = (TypedValue) this.state;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                // References are resolved, so an attribute pointing to another resource yields the
                // final file path.
                resources.getValue(resourceId, value, true);
                CharSequence path = value.string;
                // A resource with no string value throws Resources.NotFoundException instead of
                // returning null.
                if (path == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String file = path.toString();
                // Only paths under "res/" are loaded; others fail through the callback without
                // throwing.
                if (!file.startsWith("res/")) {
                    callback.callbackFailAsync();
                } else {
                    int assetCookie = value.assetCookie;
                    androidx.collection.LruCache cache = androidx.core.graphics.TypefaceCompat.sTypefaceCache;
                    // The cache key includes style and assetCookie, so the same file at another
                    // style is cached and loaded separately.
                    Typeface cached = (Typeface) cache.get(androidx.core.graphics.TypefaceCompat.createResourceUid(resources, resourceId, file, assetCookie, style));
                    if (cached != null) {
                        // A cached typeface is returned directly and also posted to the callback,
                        // which runs later on the main looper.
                        new Handler(Looper.getMainLooper()).post(new a1.b_2(21, callback, cached));
                        typeface = cached;
                    } else {
                        try {
                            // The extension test lowercases the path, so ".XML" counts too.
                            if (file.toLowerCase().endsWith(".xml")) {
                                androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry family = androidx.core.content.res.FontResourcesParserCompat.parse(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.callbackFailAsync();
                                    return typeface;
                                }
                                // The family result is returned as is; caching and the callback
                                // are left to createFromResourcesFamilyXml.
                                return androidx.core.graphics.TypefaceCompat.createFromResourcesFamilyXml(context, family, resources, resourceId, file, assetCookie, style, callback);
                            }
                            Typeface loaded = androidx.core.graphics.TypefaceCompat.sTypefaceCompatImpl.createFromResourcesFontFile(context, resources, resourceId, file);
                            // Only a non-null typeface is cached; a null one reports failure
                            // through the callback and is returned as null.
                            if (loaded != null) {
                                cache.put(androidx.core.graphics.TypefaceCompat.createResourceUid(resources, resourceId, file, assetCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new a1.b_2(21, callback, loaded));
                            } else {
                                callback.callbackFailAsync();
                            }
                            return loaded;
                        } catch (XmlPullParserException error) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(file), error);
                        } catch (IOException error) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(file), error);
                        }
                        // Reached only after a logged parse or read error; typeface is still null
                        // here.
                        callback.callbackFailAsync();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    @Override
    public int dequeueInputBufferIndex() {
        // Timeout 0 makes the call non-blocking; with no free buffer MediaCodec returns
        // INFO_TRY_AGAIN_LATER, passed straight to the caller.
        return ((MediaCodec) this.payload).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec codec = (MediaCodec) this.payload;
        int index;
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L);
            // A MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED result from dequeueOutputBuffer is never
            // returned. When Util.SDK_INT is below 21, the cached output array is
            // refetched before retrying. The timeout of 0 means the call does not block, so any
            // other negative result goes to the caller.
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && androidx.media3.common.util.Util.SDK_INT < 21) {
                this.state = codec.getOutputBuffers();
            }
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
        return index;
    }

    @Override
    public void release() {
        // extra and state are cleared first, dropping any cached buffer arrays before the codec
        // goes.
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        this.extra = null;
        this.state = null;
        try {
            int sdk = androidx.media3.common.util.Util.SDK_INT;
            // stop runs only on SDK 30 to 32, before release.
            if (sdk >= 30 && sdk < 33) {
                mediaCodec.stop();
            }
        } finally {
            // release runs in finally, so the codec is released even if stop throws.
            mediaCodec.release();
        }
    }

    @Override
    public void queueInputBuffer(int index, int size, long timeUs, int flags) {
        ((MediaCodec) this.payload).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, androidx.media3.decoder.CryptoInfo info, long timeUs, int flags) {
        ((MediaCodec) this.payload).queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, timeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, render);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) this.payload).setVideoScalingMode(scalingMode);
    }

    @Override
    public void onSuccess(Object value) {
        // The success value is ignored; only the objects in payload and extra are passed on.
        p0.f_2.e(true, (com.google.common.util.concurrent.ListenableFuture) this.payload, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.extra, CameraXExecutors.directExecutor());
    }

    @Override
    public void releaseOutputBuffer(long renderTimeNs, int index) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.payload).setOutputSurface(surface);
    }

    @Override
    public com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class type, com.google.firebase.encoders.ObjectEncoder encoder) {
        ((HashMap) this.payload).put(type, encoder);
        ((HashMap) this.extra).remove(type);
        return this;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        // From SDK 21 each buffer is requested by index; below that the array cached by the
        // constructor is indexed, and an out-of-range index throws ArrayIndexOutOfBoundsException.
        if (androidx.media3.common.util.Util.SDK_INT >= 21) {
            return ((MediaCodec) this.payload).getInputBuffer(index);
        }
        return ((ByteBuffer[]) this.extra)[index];
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.payload).getOutputFormat();
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        // Same split as getInputBuffer, using the output array in state, which
        // dequeueOutputBufferIndex refetches when output buffers change.
        if (androidx.media3.common.util.Util.SDK_INT >= 21) {
            return ((MediaCodec) this.payload).getOutputBuffer(index);
        }
        return ((ByteBuffer[]) this.state)[index];
    }

    public void disposeAllPlayers() {
        HashMap players = (HashMap) this.state;
        // The players are copied to a list first, so disposing cannot disturb iteration over the
        // map; the map is cleared once all are disposed.
        ArrayList list = new ArrayList(players.values());
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object player = list.get(index);
            index++;
            ((na.d_2) player).dispose();
        }
        players.clear();
    }

    public void startBackgroundIsolate(long callbackHandle, j3.k_2 callback) {
        // A second start while an engine is in state only logs an error.
        if ((io.flutter.embedding.engine.FlutterEngine) this.state != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.");
            return;
        }
        io.flutter.embedding.engine.loader.FlutterLoader loader = (io.flutter.embedding.engine.loader.FlutterLoader) io.flutter.FlutterInjector.instance().flutterLoader;
        Handler handler = new Handler(Looper.getMainLooper());
        // The start is posted to the main looper with the Flutter loader, the handler, the
        // callback and the callback handle; this method returns before it runs.
        handler.post(new app.plugin.services.RunnableTask(this, loader, handler, callback, callbackHandle, 0));
    }

    public void addValue(Object value, String name) {
        // Appends after the tail: after addValue(1, "x") and addValue(2, "y") the list runs head,
        // x=1, y=2 and state points to y. The value comes before the name.
        PayloadHolder entry = new PayloadHolder(6, false);
        ((PayloadHolder) this.state).state = entry;
        this.state = entry;
        entry.extra = value;
        entry.payload = name;
    }

    @Override
    public void consume(androidx.media3.common.util.ParsableByteArray data) {
        // Throws IllegalStateException when init has not stored the adjuster.
        androidx.media3.common.util.Assertions.checkStateNotNull((androidx.media3.common.util.TimestampAdjuster) this.extra);
        androidx.media3.common.util.TimestampAdjuster adjuster = (androidx.media3.common.util.TimestampAdjuster) this.extra;
        long sampleTimeUs;
        synchronized (adjuster) {
            long lastTimeUs = adjuster.lastUnadjustedTimestampUs;
            // When the adjuster's lastUnadjustedTimestampUs is unset, the time comes from getFirstSampleTimestampUs() instead of lastUnadjustedTimestampUs + timestampOffsetUs.
            sampleTimeUs = lastTimeUs != -9223372036854775807L ? lastTimeUs + adjuster.timestampOffsetUs : adjuster.getFirstSampleTimestampUs();
        }
        androidx.media3.common.util.TimestampAdjuster offsetAdjuster = (androidx.media3.common.util.TimestampAdjuster) this.extra;
        long offsetUs;
        synchronized (offsetAdjuster) {
            offsetUs = offsetAdjuster.timestampOffsetUs;
        }
        // If either time is unset the sample is dropped and data is left unread.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            androidx.media3.common.Format format = (androidx.media3.common.Format) this.payload;
            // The format is rebuilt and sent to the output only when the offset differs from the
            // format's subsampleOffsetUs, so repeated samples with the same offset send no new format.
            if (offsetUs != format.subsampleOffsetUs) {
                androidx.media3.common.Format.Builder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                androidx.media3.common.Format updated = new androidx.media3.common.Format(builder);
                this.payload = updated;
                ((androidx.media3.extractor.TrackOutput) this.state).format(updated);
            }
            // All remaining bytes form one sample at sampleTimeUs, written with flags 1, offset 0
            // and no encryption data.
            int size = data.bytesLeft();
            ((androidx.media3.extractor.TrackOutput) this.state).sampleData(data, size, 0);
            ((androidx.media3.extractor.TrackOutput) this.state).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) this.state;
        // Searches the sorted times for the first one strictly after timeUs: with times {0,2,3,5},
        // timeUs 2 gives index 2 (time 3) and timeUs 5 gives 4, past the end, so -1 is returned.
        int index = androidx.media3.common.util.Util.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public void flush() {
        ((MediaCodec) this.payload).flush();
    }

    @Override
    public void onCancel() {
        // Does nothing without a context or before onListen has registered a receiver.
        Context context = (Context) this.extra;
        if (context != null) {
            e6.n receiver = (e6.n) this.state;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    @Override
    public void setOnFrameRenderedListener(w3.j_2 listener, Handler handler) {
        ((MediaCodec) this.payload).setOnFrameRenderedListener(new n3.a_2(this, listener, 1), handler);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // owner.a holds pending entries by key; this task's entry is removed under that map's
        // lock.
        e7.c_2 owner = (e7.c_2) this.payload;
        String key = (String) this.extra;
        Future future = (ScheduledFuture) this.state;
        androidx.collection.SimpleArrayMap pending = owner.a;
        synchronized (pending) {
            pending.remove(key);
        }
        // The scheduled future is cancelled without interrupting it, whatever the task's outcome.
        future.cancel(false);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // If the completer has a cancellation future, cancelTask is run on it through the direct
        // executor.
        x_2 cancelTask = new x_2(11, this);
        androidx.camera.core.impl.utils.executor.DirectExecutor executor = CameraXExecutors.directExecutor();
        d1.g_2 cancellation = completer.cancellationFuture;
        if (cancellation != null) {
            cancellation.a(executor, cancelTask);
        }
        ((androidx.camera.core.impl.utils.executor.HandlerScheduledFuture) this.state).mCompleter.set(completer);
        // The returned text only labels the future, built from the callable's toString.
        return "HandlerScheduledFuture-" + ((Callable) this.extra).toString();
    }

    @Override
    public void onFailure(Throwable error) {
        // A CancellationException fails the completer with a c2_2 whose message appends "
        // cancelled." to state: with state "Capture" the message is "Capture cancelled.". Any
        // other failure completes it with null.
        boolean cancelled = error instanceof CancellationException;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.extra;
        if (cancelled) {
            o1.c_2.g(null, completer.setException(new c2_2(((String) this.state).concat(" cancelled."), error)));
            return;
        }
        completer.set(null);
    }

    public String formatTemplate(String identifier, long number, int rate, long time) {
        ArrayList formats = (ArrayList) this.state;
        ArrayList types = (ArrayList) this.extra;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (true) {
            int size = types.size();
            ArrayList parts = (ArrayList) this.payload;
            // parts needs one more element than types, since the last part follows all
            // substitutions. Parts ["seg-", "-", ".m4s"], types [1, 2], formats [null, "%05d"],
            // identifier "v1" and number 7 give "seg-v1-00007.m4s".
            if (index >= size) {
                return builder.append((String) parts.get(types.size())).toString();
            }
            builder.append((String) parts.get(index));
            // Type 1 inserts the identifier as is; types 2, 3 and 4 format number, rate or time
            // with the format at the same index in Locale.US; any other type inserts nothing.
            if (((Integer) types.get(index)).intValue() == 1) {
                builder.append(identifier);
            } else if (((Integer) types.get(index)).intValue() == 2) {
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
    public void onMessage(ByteBuffer message, io.flutter.plugin.common.BinaryMessenger.BinaryReply reply) {
        // The codec and name come from the kind 15 channel in state, so streams on one channel
        // share its codec.
        AtomicReference activeSink = (AtomicReference) this.extra;
        io.flutter.plugin.common.EventChannel.StreamHandler handler = (io.flutter.plugin.common.EventChannel.StreamHandler) this.payload;
        PayloadHolder channel = (PayloadHolder) this.state;
        String name = (String) channel.extra;
        io.flutter.plugin.common.MethodCodec codec = (io.flutter.plugin.common.MethodCodec) channel.state;
        io.flutter.plugin.common.MethodCall call = codec.decodeMethodCall(message);
        String method = call.method;
        Object arguments = call.arguments;
        if (method.equals("listen")) {
            hb.h_2 sink = new hb.h_2(this);
            // The new sink is stored before the old stream is cancelled, and an error from that
            // cancel is only logged, so the listen goes on.
            if ((io.flutter.plugin.common.EventChannel.EventSink) activeSink.getAndSet(sink) != null) {
                try {
                    handler.onCancel();
                } catch (RuntimeException error) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", error);
                }
            }
            try {
                // Success is replied only after onListen returns; if it throws, the sink is
                // cleared and an "error" envelope with the exception message is sent.
                handler.onListen(arguments, sink);
                reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException error) {
                activeSink.set(null);
                Log.e("EventChannel#" + name, "Failed to open event stream", error);
                reply.reply(codec.encodeErrorEnvelope("error", error.getMessage(), null));
            }
        } else {
            // Methods other than "listen" and "cancel" get a null reply.
            if (!method.equals("cancel")) {
                reply.reply(null);
                return;
            }
            // The sink is cleared before onCancel runs, so a failing onCancel still leaves no
            // active stream.
            if ((io.flutter.plugin.common.EventChannel.EventSink) activeSink.getAndSet(null) != null) {
                try {
                    handler.onCancel();
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException error) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", error);
                    reply.reply(codec.encodeErrorEnvelope("error", error.getMessage(), null));
                }
            } else {
                // A cancel with no open stream gets an error envelope and the handler is not
                // called.
                reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
            }
        }
    }

    @Override
    public void onListen(Object arguments, io.flutter.plugin.common.EventChannel.EventSink events) {
        // Without a context no receiver is registered, and events receives nothing.
        if ((Context) this.extra == null) {
            return;
        }
        // The receiver listens for two provider-change actions and is kept in state so onCancel
        // can unregister it.
        IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
        e6.n receiver = new e6.n(events);
        this.state = receiver;
        ContextCompat.registerReceiver((Context) this.extra, receiver, intentFilter, null);
    }

    @Override
    public long getEventTime(int index) {
        long[] times = (long[]) this.state;
        // An index outside 0 to count-1 throws IllegalArgumentException; indexes refer to the
        // sorted times, not to cues.
        androidx.media3.common.util.Assertions.checkArgument(index >= 0);
        androidx.media3.common.util.Assertions.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public int getEventTimeCount() {
        // Equals twice the number of cues, since every start and end is counted, duplicates
        // included.
        return ((long[]) this.state).length;
    }

    /**
     * A non-zero resource id is loaded through ResourceManagerInternal. Otherwise the TypedArray's own drawable is
     * used.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.extra;
        // When there is no value, or the value has resource id 0, the TypedArray's own getDrawable
        // result is returned.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.payload;
                return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public void dispatchSemanticsActionOnly(int nodeId, io.flutter.view.AccessibilityBridge.Action action) {
        ((FlutterJNI) this.extra).dispatchSemanticsAction(nodeId, action);
    }

    @Override
    public void onMethodCall(io.flutter.plugin.common.MethodCall call, io.flutter.plugin.common.MethodChannel.Result result) {
        // action starts at 1 so "disposePlayer" needs no case body; -1 marks unknown methods.
        int action = 1;
        switch (this.kind) {
            case 26: {
                HashMap players = (HashMap) this.state;
                String method = call.method;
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
                        String id = (String) call.argument("id");
                        // A duplicate id is rejected with the message as the error code, and the
                        // existing player is kept.
                        if (players.containsKey(id)) {
                            String message = p.b0_2.f("Platform player ", id, " already exists");
                            result.error(message, null, null);
                            break;
                        }
                        List audioEffects = (List) call.argument("androidAudioEffects");
                        // Arguments missing from the call arrive as null.
                        players.put(id,
                                new na.d_2((Context) this.payload, (io.flutter.plugin.common.BinaryMessenger) this.extra, id, (Map) call.argument("audioLoadConfiguration"),
                                audioEffects, (Map) call.argument("androidAudioOffloadPreferences"),
                                (Boolean) call.argument("androidOffloadSchedulingEnabled"),
                                (Boolean) call.argument("useLazyPreparation")));
                        result.success(null);
                        break;
                    }
                    case 1: {
                        String id = (String) call.argument("id");
                        na.d_2 player = (na.d_2) players.get(id);
                        // An unknown id is ignored, and success with an empty map is still
                        // replied.
                        if (player != null) {
                            player.dispose();
                            players.remove(id);
                        }
                        result.success(new HashMap());
                        break;
                    }
                    case 2:
                        disposeAllPlayers();
                        result.success(new HashMap());
                        break;
                    default:
                        result.notImplemented();
                        break;
                }
                return;
            }
            default:
                // Every kind other than 26 takes this path, which needs payload to be the
                // AtomicBoolean made for kind 27.
                if (call.method.equals("MessagingBackground#initialized")) {
                    ((AtomicBoolean) this.payload).set(true);
                    Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!");
                    List pendingIntents = FlutterFirebaseMessagingBackgroundService.n0;
                    synchronized (pendingIntents) {
                        // Intents queued before initialization are handled in order while holding
                        // the list's lock, each with a null latch, then the list is cleared so
                        // none runs twice.
                        for (Intent intent : (List<Intent>) pendingIntents) {
                            FlutterFirebaseMessagingBackgroundService.o0.handleBackgroundMessage(intent, null);
                        }
                        FlutterFirebaseMessagingBackgroundService.n0.clear();
                    }
                    result.success(Boolean.TRUE);
                } else {
                    result.notImplemented();
                }
                return;
        }
    }
}
