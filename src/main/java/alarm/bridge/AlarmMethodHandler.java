package alarm.bridge;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.format.DateUtils;

import elnotro.AlarmUtils;

import app.callback.TaskCallback;

import app.continuation.DispatchFunction;

import app.core.TaskAdapter;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;

import io.flutter.plugin.common.MethodChannel.Result;

import androidx.core.content.ContextCompat;
import kotlin.io.CloseableKt;

import producer.v1_2;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import listeners.FailureReply;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p8.r_2;

import service.RingCommands;

import uz.mysafa.alarm.AlarmService;
import uz.mysafa.alarm.MainActivity;

/**
 * Answers platform method calls for several channels. The type given at construction picks which
 * group of method names this instance handles, and every branch passes methodResult on to a reply
 * before it returns.
 */
public final class AlarmMethodHandler implements MethodCallHandler {

    public final int type;

    public final MainActivity activity;

    public AlarmMethodHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result methodResult) throws PackageManager.NameNotFoundException, IOException, JSONException {
        // Type 0 is the widget snapshot, 1 the key-value store, 2 the review request and 3 goes to
        // MainActivity. Type 4 is the alarm engine, and any other value drives the sound pools.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.FLAG_NONE;
                // Only a String argument is stored. Null or any other type gets "bad_args" and the
                // stored snapshot is left as it was.
                if (call.method.equals("setSnapshot")) {
                    Object obj = call.arguments;
                    String str = obj instanceof String ? (String) obj : null;
                    if (str == null) {
                        Result reply = (Result) methodResult;
                        reply.error("bad_args", "expected snapshot JSON", null);
                    } else {
                        // apply() writes to disk later, but readers in the same process see the
                        // new value at once, so the widgets can be refreshed right away.
                        mainActivity.getApplicationContext().getSharedPreferences("safa_widget", 0).edit().putString("snapshot", str).apply();
                        AlarmUtils.refreshAllWidgets(mainActivity);
                        Result reply = (Result) methodResult;
                        reply.success(null);
                    }
                } else {
                    Result reply = (Result) methodResult;
                    reply.notImplemented();
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.FLAG_NONE;
                HashMap values = ValueStore.values;
                String key = (String) call.argument("key");
                // A missing or empty key is rejected before any client is built, so no remote
                // request is made for it.
                if (key != null && key.length() != 0) {
                    z7.a_2 backupClient = null;
                    // Any Throwable while building the client ends the call with c(null) instead
                    // of an error reply.
                    try {
                        Context applicationContext = mainActivity2.getApplicationContext();
                        z7.a_2 backupClient2 = new z7.a_2(applicationContext, z7.a_2.l, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
                        backupClient = backupClient2;
                    } catch (Throwable unused) {
                        Result result = (Result) methodResult;
                        result.success(null);
                        return;
                    }
                    z7.a_2 backupClient3 = backupClient;
                    String str2 = call.method;
                    // This switches on the hash and then checks equals. A different name with a
                    // matching hash falls through to the unknown-method reply below.
                    switch (str2.hashCode()) {
                        case 102230:
                            if (str2.equals("get")) {
                                // The remote read runs only on a cache miss. A key removed by
                                // "delete" stays in the map with a null value, so it is answered
                                // null from the cache without a remote read.
                                if (!values.containsKey(key)) {
                                    new ArrayList<>();
                                    List keys = v1_2.b(key);
                                    RetrieveBytesRequest backupRequest = new RetrieveBytesRequest(keys, false);
                                    TaskApiCall.Builder readCall = TaskApiCall.builder();
                                    readCall.features = new Feature[]{z7.b_2.d};
                                    readCall.remoteCall = new m3.b_2(backupClient, backupRequest);
                                    readCall.autoResolveMissingFeatures = false;
                                    readCall.methodKey = 1668;
                                    r_2 readTask = backupClient.c(0, readCall.build());
                                    Result readReply = (Result) methodResult;
                                    TaskCallback onRead = new TaskCallback(2, key, readReply);
                                    TaskAdapter readAdapter = new TaskAdapter(29, onRead);
                                    o0.e_2 executorLooperExecutor = TaskExecutors.MAIN_THREAD;
                                    readTask.addOnSuccessListener(executorLooperExecutor, readAdapter);
                                    readTask.addOnFailureListener(executorLooperExecutor, new FailureReply(readReply, 4));
                                    return;
                                }
                                Result result2 = (Result) methodResult;
                                result2.success(values.get(key));
                                return;
                            }
                            break;
                        case 113762:
                            if (str2.equals("set")) {
                                String value = (String) call.argument("value");
                                // A missing value is stored as "", so neither the cache nor the
                                // compressed payload ever holds null.
                                if (value == null) {
                                    value = "";
                                }
                                // The cache is updated before compressing and uploading. A later
                                // "get" returns this value even when the upload fails or is
                                // skipped by the size limit.
                                values.put(key, value);
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                GZIPOutputStream gzip = new GZIPOutputStream(buffer);
                                try {
                                    byte[] raw = value.getBytes(kotlin.text.Charsets.UTF_8);
                                    gzip.write(raw);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(gzip, e);
                                    throw e;
                                }
                                // close() writes the gzip trailer, so the bytes must be taken
                                // after it or the payload would be cut short.
                                gzip.close();
                                byte[] bytes = buffer.toByteArray();
                                // Values whose compressed form is larger than 4000 bytes are not stored
                                if (bytes.length <= 4000) {
                                    String singleValueKey = key;
                                    Preconditions.checkNotEmpty(singleValueKey, "key cannot be null or empty");
                                    StoreBytesData storeRequest = new StoreBytesData(singleValueKey, false, bytes);
                                    TaskApiCall.Builder storeCall = TaskApiCall.builder();
                                    storeCall.features = new Feature[]{z7.b_2.a, z7.b_2.b};
                                    storeCall.remoteCall = new k7.d_2(backupClient3, storeRequest);
                                    storeCall.methodKey = 1645;
                                    storeCall.autoResolveMissingFeatures = false;
                                    r_2 storeTask = backupClient3.c(1, storeCall.build());
                                    Result storeReply = (Result) methodResult;
                                    Dispatchers onStored = new Dispatchers(storeReply, 0);
                                    SuccessListener storeListener = new SuccessListener(0, onStored);
                                    o0.e_2 executorLooperExecutor2 = TaskExecutors.MAIN_THREAD;
                                    storeTask.addOnSuccessListener(executorLooperExecutor2, storeListener);
                                    storeTask.addOnFailureListener(executorLooperExecutor2, new FailureReply(storeReply, 5));
                                    return;
                                }
                                // A value over the limit stays only in the in-memory cache.
                                Result result3 = (Result) methodResult;
                                result3.success(null);
                                return;
                            }
                            break;
                        case -1335458389:
                            if (str2.equals("delete")) {
                                // The key keeps a null value rather than being removed, so later
                                // reads are answered null locally (see "get").
                                values.put(key, null);
                                new ArrayList<>();
                                List keys2 = v1_2.b(key);
                                DeleteBytesRequest backupRequest2 = new DeleteBytesRequest(keys2, false);
                                TaskApiCall.Builder deleteCall = TaskApiCall.builder();
                                deleteCall.features = new Feature[]{z7.b_2.c};
                                deleteCall.remoteCall = new j3.k_2(backupClient, backupRequest2);
                                deleteCall.autoResolveMissingFeatures = false;
                                deleteCall.methodKey = 1669;
                                r_2 deleteTask = backupClient.c(1, deleteCall.build());
                                Result deleteReply = (Result) methodResult;
                                Dispatchers onDeleted = new Dispatchers(deleteReply, 1);
                                SuccessListener deleteListener = new SuccessListener(1, onDeleted);
                                o0.e_2 executorLooperExecutor3 = TaskExecutors.MAIN_THREAD;
                                deleteTask.addOnSuccessListener(executorLooperExecutor3, deleteListener);
                                deleteTask.addOnFailureListener(executorLooperExecutor3, new FailureReply(deleteReply, 6));
                                return;
                            }
                            break;
                    }
                    Result result4 = (Result) methodResult;
                    result4.notImplemented();
                } else {
                    Result result5 = (Result) methodResult;
                    result5.error("keychain", "no key", null);
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                int i3 = MainActivity.FLAG_NONE;
                if (call.method.equals("requestReview")) {
                    // The same completed object goes to the success callback, the failure listener
                    // and the catch block. Every path ends in MainActivity.completeOnce with it.
                    kotlin.jvm.internal.Ref.BooleanRef completed = new kotlin.jvm.internal.Ref.BooleanRef();
                    try {
                        Context applicationContext2 = mainActivity3.getApplicationContext();
                        // If the application context is null, the activity itself is used as the
                        // context.
                        if (applicationContext2 == null) {
                            applicationContext2 = mainActivity3;
                        }
                        q0.j_2 reviewManager = new q0.j_2(new s8.f_2(applicationContext2));
                        r_2 reviewRequest = reviewManager.requestReviewFlow();
                        reviewRequest.addOnCompleteListener(new TagSource(reviewManager, mainActivity3, completed, (Result) methodResult));
                        o0.e_2 executorLooperExecutor4 = TaskExecutors.MAIN_THREAD;
                        reviewRequest.addOnFailureListener(executorLooperExecutor4, new TaskResultListener(completed, (Result) methodResult, 2));
                        return;
                    } catch (Exception e) {
                        // Any exception while setting up the flow answers false.
                        MainActivity.completeOnce(completed, methodResult, false);
                        return;
                    }
                }
                Result result6 = (Result) methodResult;
                result6.notImplemented();
                return;
            case 3:
                MainActivity.handleMethodCall(this.activity, call, (Result) methodResult);
                return;
            case 4:
                MainActivity mainActivity4 = this.activity;
                int i4 = MainActivity.FLAG_NONE;
                String str3 = call.method;
                switch (str3) {
                    case "canScheduleExact":
                        Result reply2 = (Result) methodResult;
                        reply2.success(AlarmUtils.canScheduleExactAlarms(mainActivity4));
                        return;
                    case "isIgnoringBatteryOptimizations":
                        Result reply3 = (Result) methodResult;
                        Object systemService = mainActivity4.getSystemService(PowerManager.class);
                        reply3.success(Boolean.valueOf(((PowerManager) systemService).isIgnoringBatteryOptimizations(mainActivity4.getPackageName())));
                        return;
                    case "requestExactAlarmPermission":
                        // The exact-alarm request screen exists only from API 31. Below that
                        // nothing is opened, but the call is still answered.
                        if (Build.VERSION.SDK_INT >= 31) {
                            try {
                                // If no activity handles the request screen, the app's details
                                // page is opened instead.
                                mainActivity4.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + mainActivity4.getPackageName())));
                            } catch (Exception e2) {
                                mainActivity4.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity4.getPackageName())));
                            }
                        }
                        Result reply4 = (Result) methodResult;
                        reply4.success(null);
                        return;
                    case "requestIgnoreBatteryOptimizations":
                        try {
                            // Falls back to the general battery optimization list when the per-app
                            // request screen cannot be started.
                            mainActivity4.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + mainActivity4.getPackageName())));
                        } catch (Exception e3) {
                            mainActivity4.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                        }
                        Result reply5 = (Result) methodResult;
                        reply5.success(null);
                        return;
                    case "manufacturer":
                        Result reply6 = (Result) methodResult;
                        reply6.success(Build.MANUFACTURER);
                        return;
                    case "schedule":
                        Object obj2 = call.arguments;
                        // The argument must be a JSON array string. A non-string throws
                        // ClassCastException and bad JSON throws JSONException; either way nothing
                        // is written.
                        String json = (String) obj2;
                        JSONArray newFires = new JSONArray(json);
                        long currentTime = System.currentTimeMillis();
                        SharedPreferences prefs = mainActivity4.getSharedPreferences("safa_alarm_engine", 0);
                        String string = prefs.getString("fires", "[]");
                        JSONArray fires = new JSONArray(string != null ? string : "[]");
                        int n = fires.length();
                        // Keep pending snoozes that the new schedule would otherwise drop
                        for (int i5 = 0; i5 < n; i5++) {
                            JSONObject obj3 = fires.getJSONObject(i5);
                            // Snoozes at or before now are dropped. An entry without "atMillis"
                            // reads as 0 and is dropped too.
                            if (obj3.optBoolean("isSnooze") && obj3.optLong("atMillis") > currentTime) {
                                newFires.put(obj3);
                            }
                        }
                        String store = newFires.toString();
                        // The merged list is written before rescheduling, so AlarmUtils reads the
                        // new list from the shared prefs.
                        mainActivity4.getSharedPreferences("safa_alarm_engine", 0).edit().putString("fires", store).apply();
                        AlarmUtils.rescheduleAllAlarms(mainActivity4);
                        Result reply7 = (Result) methodResult;
                        reply7.success(null);
                        return;
                    case "snooze":
                        Object obj4 = call.arguments;
                        Integer numberOfMinutes = obj4 instanceof Integer ? (Integer) obj4 : null;
                        // A missing or non-Integer argument snoozes for 5 minutes.
                        int minutes = numberOfMinutes != null ? numberOfMinutes.intValue() : 5;
                        String string2 = mainActivity4.getSharedPreferences("safa_alarm_engine", 0).getString("ring", null);
                        JSONObject fire = string2 != null ? new JSONObject(string2) : null;
                        // Without a stored ring there is nothing to snooze, and the call only
                        // stops the ringing.
                        if (fire != null) {
                            Object systemService2 = mainActivity4.getSystemService("alarm");
                            AlarmManager alarm = (AlarmManager) systemService2;
                            // MINUTE_IN_MILLIS is a long, so the product does not overflow int.
                            // For example, 5 minutes adds 300000 ms to now.
                            long at = (minutes * DateUtils.MINUTE_IN_MILLIS) + System.currentTimeMillis();
                            // Copies through toString so the stored ring object is not changed.
                            JSONObject snooze = new JSONObject(fire.toString());
                            snooze.put("atMillis", at);
                            snooze.put("snoozesUsed", fire.optInt("snoozesUsed") + 1);
                            snooze.put("isSnooze", true);
                            // Every kind except "fajr" gets a window ending one hour after the
                            // snooze, at + 3600000. A "fajr" snooze keeps the window end copied
                            // from the original fire.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(fire.optString("kind"), "fajr")) {
                                snooze.put("windowEndMillis", at + DateUtils.HOUR_IN_MILLIS);
                            }
                            AlarmUtils.scheduleFire(mainActivity4, alarm, 4999, snooze, at);
                            SharedPreferences prefs2 = mainActivity4.getSharedPreferences("safa_alarm_engine", 0);
                            String string3 = prefs2.getString("fires", "[]");
                            if (string3 == null) {
                                string3 = "[]";
                            }
                            JSONArray fires2 = new JSONArray(string3);
                            // The entry is marked isSnooze, so a later "schedule" keeps it while
                            // it is still in the future.
                            fires2.put(snooze);
                            String str4 = fires2.toString();
                            mainActivity4.getSharedPreferences("safa_alarm_engine", 0).edit().putString("fires", str4).apply();
                        }
                        boolean z = AlarmService.soundPlaying;
                        RingCommands.stop(mainActivity4);
                        Result reply8 = (Result) methodResult;
                        reply8.success(null);
                        return;
                    case "stopRinging":
                        boolean z2 = AlarmService.soundPlaying;
                        RingCommands.stop(mainActivity4);
                        Result reply9 = (Result) methodResult;
                        reply9.success(null);
                        return;
                    case "openAppSettings":
                        try {
                            mainActivity4.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity4.getPackageName())));
                        } catch (Exception e4) {
                            mainActivity4.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        Result reply10 = (Result) methodResult;
                        reply10.success(null);
                        return;
                    case "getRingLaunch":
                        // The launch alarm is handed out once. It is cleared after reading, so a
                        // second call falls back to the stored "ring".
                        JSONObject alarm2 = mainActivity4.alarmData;
                        if (alarm2 == null) {
                            String string4 = mainActivity4.getSharedPreferences("safa_alarm_engine", 0).getString("ring", null);
                            alarm2 = string4 != null ? new JSONObject(string4) : null;
                        }
                        mainActivity4.alarmData = null;
                        Result reply11 = (Result) methodResult;
                        reply11.success(alarm2 != null ? MainActivity.alarmToMap(alarm2) : null);
                        return;
                    case "setStrings":
                        Object obj5 = call.arguments;
                        Map strings = obj5 instanceof Map ? (Map) obj5 : null;
                        // A non-Map argument is ignored. The map is stored as one JSON object
                        // under "native_strings".
                        if (strings != null) {
                            mainActivity4.getSharedPreferences("safa_alarm_engine", 0).edit().putString("native_strings", new JSONObject(strings).toString()).apply();
                        }
                        Result reply12 = (Result) methodResult;
                        reply12.success(null);
                        return;
                    case "openAutostartSettings":
                        Intent autostart = new Intent();
                        // This settings screen exists only on some devices. Elsewhere
                        // startActivity throws and the app details page is opened.
                        autostart.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        try {
                            mainActivity4.startActivity(autostart);
                        } catch (Exception e5) {
                            mainActivity4.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity4.getPackageName())));
                        }
                        Result reply13 = (Result) methodResult;
                        reply13.success(null);
                        return;
                    case "resumeRinging":
                        Object obj6 = call.arguments;
                        Map fire2 = obj6 instanceof Map ? (Map) obj6 : null;
                        if (fire2 != null) {
                            SharedPreferences prefs3 = mainActivity4.getSharedPreferences("safa_alarm_engine", 0);
                            String string5 = prefs3.getString("ring", null);
                            JSONObject ring = string5 != null ? new JSONObject(string5) : null;
                            // With no stored ring, the given fire is saved as the ring before the
                            // foreground service is started with it. Otherwise the running ring is
                            // only told to resume.
                            if (ring == null) {
                                JSONObject alarm3 = new JSONObject(fire2);
                                SharedPreferences.Editor edit = mainActivity4.getSharedPreferences("safa_alarm_engine", 0).edit();
                                edit.putString("ring", alarm3.toString());
                                edit.apply();
                                Intent intent = new Intent(mainActivity4, AlarmService.class);
                                intent.putExtra("fire", alarm3.toString());
                                mainActivity4.startForegroundService(intent);
                            } else {
                                boolean z8 = AlarmService.soundPlaying;
                                RingCommands.send(mainActivity4, "uz.mysafa.alarm.RESUME_RING", null);
                            }
                        } else {
                            boolean z3 = AlarmService.soundPlaying;
                            RingCommands.send(mainActivity4, "uz.mysafa.alarm.RESUME_RING", null);
                        }
                        Result reply14 = (Result) methodResult;
                        reply14.success(null);
                        return;
                    case "isRinging":
                        boolean z4 = AlarmService.soundPlaying;
                        Result reply15 = (Result) methodResult;
                        reply15.success(Boolean.valueOf(AlarmService.soundPlaying));
                        return;
                    case "duckRinging":
                        boolean z5 = AlarmService.soundPlaying;
                        RingCommands.send(mainActivity4, "uz.mysafa.alarm.DUCK_RING", new DispatchFunction(6, call));
                        Result reply16 = (Result) methodResult;
                        reply16.success(null);
                        return;
                    case "missionStart":
                        Object obj8 = call.arguments;
                        Integer num = obj8 instanceof Integer ? (Integer) obj8 : null;
                        // A missing or non-Integer argument defaults to 45.
                        int m = num != null ? num.intValue() : 45;
                        boolean z6 = AlarmService.soundPlaying;
                        RingCommands.send(mainActivity4, "uz.mysafa.alarm.MISSION_START", new MissionStartArgs(m));
                        Result reply17 = (Result) methodResult;
                        reply17.success(null);
                        return;
                    case "missionHeartbeat":
                        boolean z7 = AlarmService.soundPlaying;
                        RingCommands.send(mainActivity4, "uz.mysafa.alarm.MISSION_HEARTBEAT", null);
                        Result reply18 = (Result) methodResult;
                        reply18.success(null);
                        return;
                    case "mediaAuthStatus":
                        Object obj9 = call.arguments;
                        String type = obj9 instanceof String ? (String) obj9 : null;
                        String str5 = null;
                        // Types other than "camera" and "microphone" answer "unsupported" without
                        // checking any permission.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(type, "camera")) {
                            str5 = "android.permission.CAMERA";
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "microphone")) {
                            str5 = "android.permission.RECORD_AUDIO";
                        }
                        String status = str5 == null ? "unsupported" : ContextCompat.checkSelfPermission(mainActivity4, str5) == 0 ? "granted" : "denied";
                        Result reply19 = (Result) methodResult;
                        reply19.success(status);
                        return;
                    default:
                        Result reply20 = (Result) methodResult;
                        reply20.notImplemented();
                        return;
                }
            default:
                MainActivity mainActivity5 = this.activity;
                int i5 = MainActivity.FLAG_NONE;
                switch (call.method) {
                    case "cueLoad":
                        String tag = (String) call.argument("name");
                        String path = (String) call.argument("path");
                        if (tag == null || path == null) {
                            Result result7 = (Result) methodResult;
                            result7.success(false);
                            return;
                        }
                        SoundPool pool = mainActivity5.tonePool;
                        HashMap ids = mainActivity5.streamIds;
                        HashMap sounds = mainActivity5.soundIds;
                        // The cue pool is made on the first "cueLoad" and reused after that. It
                        // plays at most 3 streams, with usage 13 (assistance sonification) and
                        // content type 4 (sonification).
                        if (pool == null) {
                            SoundPool pool2 = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).build();
                            pool2.setOnLoadCompleteListener(new SoundPoolLoadListener(mainActivity5, 1));
                            mainActivity5.tonePool = pool2;
                            pool = pool2;
                        }
                        // Reload only when the cue's path changed or it has no sound yet
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(ids.get(tag), path) || sounds.get(tag) == null) {
                            Integer pid = (Integer) sounds.get(tag);
                            if (pid != null) {
                                int id = pid.intValue();
                                // The old sample is unloaded and dropped from loadedSounds, so
                                // "cuePlay" cannot start a stale id.
                                pool.unload(id);
                                mainActivity5.loadedSounds.remove(id);
                            }
                            ids.put(tag, path);
                            // load returns 0 on failure, which makes this call answer false. A
                            // nonzero id is still not playable until the load listener adds it to
                            // loadedSounds.
                            sounds.put(tag, Integer.valueOf(pool.load(path, 1)));
                        }
                        Integer sid = (Integer) sounds.get(tag);
                        Result reply21 = (Result) methodResult;
                        reply21.success(Boolean.valueOf((sid != null ? sid.intValue() : 0) != 0));
                        return;
                    case "cuePlay":
                        String tag2 = (String) call.argument("name");
                        Double volume = (Double) call.argument("volume");
                        // A missing volume defaults to 0.7 on both channels.
                        float volume2 = (float) (volume != null ? volume.doubleValue() : 0.7d);
                        SoundPool tonePool = mainActivity5.tonePool;
                        Integer pid2 = (Integer) (tag2 != null ? (Integer) mainActivity5.soundIds.get(tag2) : null);
                        // A cue whose sample has not finished loading, or failed to load, is not
                        // played.
                        if (tonePool == null || pid2 == null || !mainActivity5.loadedSounds.contains(pid2)) {
                            Result reply22 = (Result) methodResult;
                            reply22.success(false);
                            return;
                        }
                        int streamId = tonePool.play(pid2.intValue(), volume2, volume2, 1, 0, 1.0f);
                        // play returns 0 when no stream started. Only started streams are
                        // recorded, so "cueStop" can find them.
                        if (streamId != 0) {
                            mainActivity5.activeStreams.put(tag2, Integer.valueOf(streamId));
                        }
                        Result reply23 = (Result) methodResult;
                        reply23.success(Boolean.valueOf(streamId != 0));
                        return;
                    case "cueStop":
                        String tag3 = (String) call.argument("name");
                        SoundPool tonePool2 = mainActivity5.tonePool;
                        // The stream is removed from the map before the fade. A second "cueStop"
                        // for the same cue finds nothing and returns at once.
                        Integer streamId2 = (Integer) (tag3 != null ? mainActivity5.activeStreams.remove(tag3) : null);
                        if (tonePool2 == null || streamId2 == null) {
                            Result reply24 = (Result) methodResult;
                            reply24.success(null);
                            return;
                        }
                        Double dVolume = (Double) call.argument("volume");
                        float f = (float) (dVolume != null ? dVolume.doubleValue() : 0.7d);
                        // Fade the stream out in eight steps, 30 ms apart
                        for (int step = 1; step <= 8; step++) {
                            Handler handler = mainActivity5.mainHandler;
                            VolumeFadeStep runnable = new VolumeFadeStep(f, step, tonePool2, streamId2);
                            // The steps run at 30 to 240 ms. The call is answered at once, before
                            // the fade finishes.
                            handler.postDelayed(runnable, step * 30L);
                        }
                        Result reply25 = (Result) methodResult;
                        reply25.success(null);
                        return;
                    case "load":
                        String path2 = (String) call.argument("path");
                        if (path2 == null) {
                            Result reply26 = (Result) methodResult;
                            reply26.success(false);
                            return;
                        }
                        SoundPool soundPool = mainActivity5.ringPool;
                        if (soundPool != null) {
                            // The old pool is released and ringActive cleared before the new load.
                            // "play" answers false until the new sample's load listener sets
                            // ringActive.
                            soundPool.release();
                        }
                        mainActivity5.ringActive = false;
                        // The ring pool allows 6 streams and uses the same sonification attributes
                        // as the cue pool.
                        SoundPool ringPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).build();
                        ringPool.setOnLoadCompleteListener(new SoundPoolLoadListener(mainActivity5, 0));
                        mainActivity5.ringPool = ringPool;
                        mainActivity5.ringSoundId = ringPool.load(path2, 1);
                        Result reply27 = (Result) methodResult;
                        reply27.success(Boolean.valueOf(mainActivity5.ringSoundId != 0));
                        return;
                    case "play":
                        SoundPool soundPool2 = mainActivity5.ringPool;
                        // Playing needs both a pool and a successful load of the current sample.
                        if (soundPool2 == null || !mainActivity5.ringActive) {
                            Result reply28 = (Result) methodResult;
                            reply28.success(false);
                            return;
                        }
                        soundPool2.play(mainActivity5.ringSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                        Result reply29 = (Result) methodResult;
                        reply29.success(true);
                        return;
                    case "release":
                        SoundPool soundPool3 = mainActivity5.ringPool;
                        if (soundPool3 != null) {
                            soundPool3.release();
                        }
                        // Clearing ringPool and ringActive makes later "play" calls answer false
                        // until "load" runs again.
                        mainActivity5.ringPool = null;
                        mainActivity5.ringActive = false;
                        Result reply30 = (Result) methodResult;
                        reply30.success(null);
                        return;
                    default:
                        Result reply31 = (Result) methodResult;
                        reply31.notImplemented();
                        return;
                }
        }
    }
}
