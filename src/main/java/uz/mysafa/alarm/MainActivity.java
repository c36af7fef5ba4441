/*
 * Hosts the Flutter UI and connects it to native code. configureFlutterEngine registers six method
 * channels, each handled by its own AlarmMethodHandler built with this activity and an index from
 * 0 to 5, and keeps the alarm channel in methodChannel. Both the launch intent and later intents
 * go through handleIntent. It reads an alarm JSON, lets the activity show over the lock screen,
 * and then either sends the alarm to Dart as "onRing" in the shape alarmToMap builds or holds it
 * in alarmData. handleMethodCall builds the device and app info map, and completeOnce uses a
 * shared flag so a result is answered at most once.
 */
package uz.mysafa.alarm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import alarm.bridge.AlarmMethodHandler;

import io.flutter.embedding.engine.FlutterEngine;

import app.player.AudioPlugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

import io.flutter.embedding.android.FlutterActivity;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class MainActivity extends FlutterActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Null until configureFlutterEngine assigns it; handleIntent checks it to decide between
     * sending the alarm and holding it.
     */
    public MethodChannel methodChannel;
    public JSONObject alarmData;
    public SoundPool ringPool;
    public int ringSoundId;
    public boolean ringActive;
    public SoundPool tonePool;
    public final HashMap soundIds = new HashMap<>();
    public final HashMap streamIds = new HashMap<>();
    public final HashSet loadedSounds = new HashSet<>();
    public final HashMap activeStreams = new HashMap<>();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Answers the "info" call with device and app details; any other call is not implemented. */
    public static void handleMethodCall(MainActivity activity, MethodCall call, Result result)
            throws PackageManager.NameNotFoundException {
        if (call.method.equals("info")) {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfo);
            // getPackageInfo throws NameNotFoundException for an unknown package, which is why the
            // method declares it.
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int sdk = Build.VERSION.SDK_INT;
            // getLongVersionCode exists only from API 28; older releases use the int versionCode,
            // and both are sent as a string such as "42".
            String build = String.valueOf(sdk >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
            String release = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // ANDROID_ID can come back null; the map below turns null into "".
            String installId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            double cornerRadius;
            // RoundedCorner exists from API 31. -1.0 means the radius is unknown (older API or a
            // failure), and 0.0 means there is no top-left rounded corner. Example: a 88 px radius
            // at density 2.75 gives 32.0 dp.
            if (sdk >= 31) {
                try {
                    WindowInsets insets = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets();
                    RoundedCorner corner = insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
                    cornerRadius = corner == null ? 0.0
                            : (double) corner.getRadius() / activity.getResources().getDisplayMetrics().density;
                } catch (Exception e) {
                    cornerRadius = -1.0;
                }
            } else {
                cornerRadius = -1.0;
            }
            // Every nullable string is replaced by "", so each of the ten keys reaches Dart with a
            // non-null value.
            Pair[] pairs = new Pair[]{
                    new Pair("lowRam", manager.isLowRamDevice()),
                    new Pair("totalMemory", memoryInfo.totalMem),
                    new Pair("processors", Runtime.getRuntime().availableProcessors()),
                    new Pair("version", versionName == null ? "" : versionName),
                    new Pair("build", build),
                    new Pair("osVersion", release == null ? "" : release),
                    new Pair("deviceModel", model == null ? "" : model),
                    new Pair("manufacturer", manufacturer == null ? "" : manufacturer),
                    new Pair("installId", installId != null ? installId : ""),
                    new Pair("cornerRadius", cornerRadius)
            };
            result.success(MapsKt.mapOf(pairs));
            return;
        }
        result.notImplemented();
    }

    /** Delivers the value to the result only the first time. */
    public static final void completeOnce(Ref.BooleanRef replied, Result result, boolean value) {
        if (!replied.element) {
            replied.element = true;
            result.success(value);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alarm is sent at once if methodChannel is already set; otherwise it is held in
        // alarmData.
        handleIntent(getIntent());
    }

    /** Registers the channels the Dart side calls, and the audio plugin. */
    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        // The handlers differ only by the integer passed with this activity.
        new MethodChannel(engine.messenger, "uz.mysafa.alarm/widgets").setMethodCallHandler(new AlarmMethodHandler(this, 0));
        new MethodChannel(engine.messenger, "uz.mysafa.alarm/keychain").setMethodCallHandler(new AlarmMethodHandler(this, 1));
        new MethodChannel(engine.messenger, "uz.mysafa.alarm/review").setMethodCallHandler(new AlarmMethodHandler(this, 2));
        new MethodChannel(engine.messenger, "uz.mysafa.alarm/device").setMethodCallHandler(new AlarmMethodHandler(this, 3));
        // The alarm channel also carries the "onRing" calls to Dart.
        methodChannel = new MethodChannel(engine.messenger, "uz.mysafa.alarm/alarm");
        methodChannel.setMethodCallHandler(new AlarmMethodHandler(this, 4));
        new MethodChannel(engine.messenger, "uz.mysafa.alarm/sounds").setMethodCallHandler(new AlarmMethodHandler(this, 5));
        // What Flutter's generated plugin registrant does for each plugin.
        engine.plugins.add(new AudioPlugin());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity follows the same path as the launch intent.
        handleIntent(intent);
    }

    /** Uses the ring extra, or the stored ring when launched with the ring action. */
    public final void handleIntent(Intent intent) {
        try {
            // A null intent is tolerated here and ends at the early return below.
            String extra = intent == null ? null : intent.getStringExtra("ring");
            // The stored ring in the "safa_alarm_engine" preferences is read only when there is no
            // extra and the action is the ring action. Parsing it into a JSONObject and back makes
            // malformed stored text throw here.
            if (extra == null
                    && "uz.mysafa.alarm.RING".equals(intent == null ? null : intent.getAction())) {
                String stored = getSharedPreferences("safa_alarm_engine", MODE_PRIVATE).getString("ring", null);
                JSONObject storedRing = stored != null ? new JSONObject(stored) : null;
                extra = storedRing != null ? storedRing.toString() : null;
            }
            // With no alarm from either source, nothing changes.
            if (extra == null) return;
            JSONObject alarm = new JSONObject(extra);
            // setShowWhenLocked and setTurnScreenOn exist from API 27 (O_MR1); older releases skip
            // them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            }
            // Until the channel exists the alarm is parked in alarmData, and a later ring
            // replaces an earlier one.
            if (methodChannel != null) {
                // A null callback means no reply from Dart is awaited.
                methodChannel.invokeMethod("onRing", alarmToMap(alarm), null);
            } else {
                alarmData = alarm;
            }
        } catch (Throwable thrown) {
            // JSONException from parsing is checked; sneakyThrow rethrows it unchanged without a
            // throws clause, so it still reaches onCreate or onNewIntent.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills defaults for missing fields. For example, {"alarmId":7} yields kind "regular",
     * missionType "dua", snoozeLimit 1, snoozeMinutes 5, snoozesUsed 0, volumeRamp and vibration
     * true, and firedAtMillis set to now. atMillis, soundPath and windowEndMillis are left out.
     */
    public static Map alarmToMap(JSONObject alarm) {
        Map map = MapsKt.createMapBuilder();
        map.put("alarmId", alarm.optInt("alarmId"));
        map.put("kind", alarm.optString("kind", "regular"));
        map.put("missionType", alarm.optString("missionType", "dua"));
        map.put("snoozeLimit", alarm.optInt("snoozeLimit", 1));
        map.put("snoozeMinutes", alarm.optInt("snoozeMinutes", 5));
        map.put("snoozesUsed", alarm.optInt("snoozesUsed", 0));
        // A missing atMillis reads as 0 and is left out of the map, so Dart sees the key absent
        // rather than zero. windowEndMillis below works the same way.
        long atMillis = alarm.optLong("atMillis");
        if (atMillis > 0L) {
            map.put("atMillis", atMillis);
        }
        // When firedAtMillis is missing, the time of this conversion is used instead.
        map.put("firedAtMillis", alarm.optLong("firedAtMillis", System.currentTimeMillis()));
        map.put("volumeRamp", alarm.optBoolean("volumeRamp", true));
        map.put("vibration", alarm.optBoolean("vibration", true));
        // optString without a default gives "" for a missing key, and an empty path is left out of
        // the map.
        String soundPath = alarm.optString("soundPath");
        if (soundPath.length() > 0) {
            map.put("soundPath", soundPath);
        }
        long windowEndMillis = alarm.optLong("windowEndMillis");
        if (windowEndMillis > 0L) {
            map.put("windowEndMillis", windowEndMillis);
        }
        // Turns the builder into the finished read-only map.
        return MapsKt.build(map);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
