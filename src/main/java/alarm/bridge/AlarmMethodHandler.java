/*
 * Routes Flutter method calls to native work, and the constructor's type picks one of six command
 * sets. The sets are widget snapshot storage, a key-value store backed by an in-memory map plus
 * Block Store requests, in-app review, handing the call to MainActivity, alarm scheduling and
 * ringing control, and short sound cues with a ring sound. Alarm commands share the
 * "safa_alarm_engine" preferences, where "fires" holds the JSON array of scheduled fires and
 * "ring" holds the fire now ringing. Sound commands share pools and maps kept on the activity,
 * which SoundPoolLoadListener updates when asynchronous loads finish, so a load must complete
 * before the matching play succeeds. Replies are sent either right away or later from task
 * listeners run on the main thread.
 */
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

import kotlin.collections.CollectionsKt;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

public final class AlarmMethodHandler implements MethodCallHandler {

    /**
     * Selects the command set onMethodCall serves: 0 to 4 pick the dedicated cases, and any other
     * value falls through to the sound-pool commands.
     */
    public final int type;

    /**
     * Activity that supplies the context and preferences, and that holds the sound pools, maps and
     * flags shared between calls.
     */
    public final MainActivity activity;

    public AlarmMethodHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Dispatches first on type, then on the method name, and unknown names get notImplemented.
     * Malformed JSON in "schedule", "snooze", "getRingLaunch" or "resumeRinging" makes this method
     * throw a JSONException instead of sending an error reply.
     */
    @Override
    public final void onMethodCall(MethodCall call, Result methodResult) throws PackageManager.NameNotFoundException, IOException, JSONException {
        switch (this.type) {
            case 0:
                // The snapshot is stored only when the argument is a String; anything else,
                // including null, gets a "bad_args" error.
                if (call.method.equals("setSnapshot")) {
                    String snapshot = call.arguments instanceof String ? (String) call.arguments : null;
                    if (snapshot == null) {
                        methodResult.error("bad_args", "expected snapshot JSON", null);
                    } else {
                        // apply writes to disk in the background but updates the in-memory
                        // preferences at once, so readers in this process see the new snapshot
                        // before the widgets are refreshed.
                        activity.getApplicationContext().getSharedPreferences("safa_widget", Context.MODE_PRIVATE).edit().putString("snapshot", snapshot).apply();
                        AlarmUtils.refreshAllWidgets(activity);
                        methodResult.success(null);
                    }
                } else {
                    methodResult.notImplemented();
                }
                return;
            case 1:
                // Process-wide map used as a cache in front of Block Store; a key mapped to null
                // after "delete" still counts as present.
                HashMap values = ValueStore.values;
                String key = (String) call.argument("key");
                // A null or empty key gets a "keychain" error before any client is built.
                if (key != null && key.length() != 0) {
                    z7.a_2 backupClient;
                    // Any Throwable while building the client ends the call with success(null) instead
                    // of an error reply.
                    try {
                        backupClient = new z7.a_2(activity.getApplicationContext(), z7.a_2.l, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
                    } catch (Throwable unused) {
                        methodResult.success(null);
                        return;
                    }
                    // Any other method falls through to the unknown-method reply below.
                    switch (call.method) {
                        case "get": {
                            // On a cache hit the reply comes from the map with no remote read, so
                            // a deleted key answers null because containsKey is true.
                            if (!values.containsKey(key)) {
                                // On a miss, one Block Store retrieval is issued for only this
                                // key; the reply comes later from TaskCallback through TaskAdapter
                                // on the main thread, or from FailureReply if the task fails.
                                List keys = CollectionsKt.listOf(key);
                                RetrieveBytesRequest backupRequest = new RetrieveBytesRequest(keys, false);
                                TaskApiCall.Builder readCall = TaskApiCall.builder();
                                readCall.features = new Feature[]{z7.b_2.d};
                                readCall.remoteCall = new m3.b_2(backupClient, backupRequest);
                                readCall.autoResolveMissingFeatures = false;
                                readCall.methodKey = 1668;
                                r_2 readTask = backupClient.c(0, readCall.build());
                                TaskCallback onRead = new TaskCallback(2, key, methodResult);
                                TaskAdapter readAdapter = new TaskAdapter(29, onRead);
                                o0.e_2 mainThread = TaskExecutors.MAIN_THREAD;
                                readTask.addOnSuccessListener(mainThread, readAdapter);
                                readTask.addOnFailureListener(mainThread, new FailureReply(methodResult, 4));
                                return;
                            }
                            methodResult.success(values.get(key));
                            return;
                        }
                        case "set": {
                            // A missing value is treated as the empty string.
                            String value = (String) call.argument("value");
                            if (value == null) {
                                value = "";
                            }
                            // The map is updated before compression, so a later "get" sees the new
                            // value even when the compressed form is too large to back up.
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
                            // Closing finishes the gzip stream and writes its trailer, so the
                            // buffer holds complete gzip data only after this line.
                            gzip.close();
                            byte[] bytes = buffer.toByteArray();
                            // Values whose compressed form is larger than 4000 bytes are not stored
                            if (bytes.length <= 4000) {
                                // This check passes here because the key was already checked to be
                                // non-empty above.
                                Preconditions.checkNotEmpty(key, "key cannot be null or empty");
                                StoreBytesData storeRequest = new StoreBytesData(key, false, bytes);
                                TaskApiCall.Builder storeCall = TaskApiCall.builder();
                                storeCall.features = new Feature[]{z7.b_2.a, z7.b_2.b};
                                storeCall.remoteCall = new k7.d_2(backupClient, storeRequest);
                                storeCall.methodKey = 1645;
                                storeCall.autoResolveMissingFeatures = false;
                                // On success the reply goes through SuccessListener and
                                // StoreReply, and on failure through FailureReply, both on the
                                // main thread.
                                r_2 storeTask = backupClient.c(1, storeCall.build());
                                StoreReply onStored = new StoreReply(methodResult, 0);
                                SuccessListener storeListener = new SuccessListener(0, onStored);
                                o0.e_2 mainThread = TaskExecutors.MAIN_THREAD;
                                storeTask.addOnSuccessListener(mainThread, storeListener);
                                storeTask.addOnFailureListener(mainThread, new FailureReply(methodResult, 5));
                                return;
                            }
                            // A value over the limit is still answered with success(null) and
                            // stays in the in-memory map.
                            methodResult.success(null);
                            return;
                        }
                        case "delete": {
                            // The key is kept with a null value instead of being removed, so later
                            // "get" calls answer null from the map instead of reading the backup.
                            values.put(key, null);
                            List keys = CollectionsKt.listOf(key);
                            DeleteBytesRequest backupRequest = new DeleteBytesRequest(keys, false);
                            TaskApiCall.Builder deleteCall = TaskApiCall.builder();
                            deleteCall.features = new Feature[]{z7.b_2.c};
                            deleteCall.remoteCall = new j3.k_2(backupClient, backupRequest);
                            deleteCall.autoResolveMissingFeatures = false;
                            deleteCall.methodKey = 1669;
                            // The delete reply comes from SuccessListener and StoreReply, or from
                            // FailureReply if the task fails.
                            r_2 deleteTask = backupClient.c(1, deleteCall.build());
                            StoreReply onDeleted = new StoreReply(methodResult, 1);
                            SuccessListener deleteListener = new SuccessListener(1, onDeleted);
                            o0.e_2 mainThread = TaskExecutors.MAIN_THREAD;
                            deleteTask.addOnSuccessListener(mainThread, deleteListener);
                            deleteTask.addOnFailureListener(mainThread, new FailureReply(methodResult, 6));
                            return;
                        }
                    }
                    // Reached only for method names other than "get", "set" and "delete".
                    methodResult.notImplemented();
                } else {
                    methodResult.error("keychain", "no key", null);
                }
                return;
            case 2:
                if (call.method.equals("requestReview")) {
                    // One flag is shared by ReviewFlowLauncher, TaskResultListener and the catch
                    // below, and each of them finishes the call through MainActivity.completeOnce
                    // with it.
                    kotlin.jvm.internal.Ref.BooleanRef completed = new kotlin.jvm.internal.Ref.BooleanRef();
                    try {
                        Context applicationContext = activity.getApplicationContext();
                        // Falls back to the activity itself when no application context is
                        // available.
                        if (applicationContext == null) {
                            applicationContext = activity;
                        }
                        q0.j_2 reviewManager = new q0.j_2(new s8.f_2(applicationContext));
                        r_2 reviewRequest = reviewManager.requestReviewFlow();
                        // The completion listener gets the manager, the activity and the shared
                        // flag; the failure listener reports false through completeOnce.
                        reviewRequest.addOnCompleteListener(new ReviewFlowLauncher(reviewManager, activity, completed, methodResult));
                        o0.e_2 mainThread = TaskExecutors.MAIN_THREAD;
                        reviewRequest.addOnFailureListener(mainThread, new TaskResultListener(completed, methodResult, 2));
                        return;
                    } catch (Exception e) {
                        MainActivity.completeOnce(completed, methodResult, false);
                        return;
                    }
                }
                methodResult.notImplemented();
                return;
            case 3:
                // Type 3 hands the call and its Result unchanged to MainActivity.
                MainActivity.handleMethodCall(this.activity, call, methodResult);
                return;
            case 4:
                switch (call.method) {
                    case "canScheduleExact":
                        methodResult.success(AlarmUtils.canScheduleExactAlarms(activity));
                        return;
                    case "isIgnoringBatteryOptimizations":
                        // True when the system exempts this package from battery optimizations.
                        methodResult.success(Boolean.valueOf(activity.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(activity.getPackageName())));
                        return;
                    case "requestExactAlarmPermission":
                        // Below API 31 no screen is opened, but the call still answers
                        // success(null).
                        if (Build.VERSION.SDK_INT >= 31) {
                            try {
                                // If the request screen cannot be started, the app details
                                // settings page for this package is opened instead.
                                activity.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + activity.getPackageName())));
                            } catch (Exception e2) {
                                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                            }
                        }
                        methodResult.success(null);
                        return;
                    case "requestIgnoreBatteryOptimizations":
                        try {
                            // This branch has no API level check, and when the per-app request
                            // cannot be started the general battery optimization list opens
                            // instead.
                            activity.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + activity.getPackageName())));
                        } catch (Exception e3) {
                            activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                        }
                        methodResult.success(null);
                        return;
                    case "manufacturer":
                        methodResult.success(Build.MANUFACTURER);
                        return;
                    case "schedule":
                        // The argument must be a JSON array string of fires, and it replaces the
                        // stored list.
                        String json = (String) call.arguments;
                        JSONArray newFires = new JSONArray(json);
                        long currentTime = System.currentTimeMillis();
                        SharedPreferences prefs = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE);
                        // The stored list falls back to an empty array when unset.
                        String string = prefs.getString("fires", "[]");
                        JSONArray fires = new JSONArray(string != null ? string : "[]");
                        int n = fires.length();
                        // Keep pending snoozes that the new schedule would otherwise drop
                        for (int i = 0; i < n; i++) {
                            JSONObject entry = fires.getJSONObject(i);
                            // Example: with now at 1,000,000, a stored snooze at 1,300,000 is
                            // carried over, while a snooze at 900,000 or any entry without
                            // isSnooze is dropped.
                            if (entry.optBoolean("isSnooze") && entry.optLong("atMillis") > currentTime) {
                                newFires.put(entry);
                            }
                        }
                        String store = newFires.toString();
                        // Because apply updates the in-memory preferences at once, code that reads
                        // "fires" during the reschedule below already sees the merged list.
                        activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).edit().putString("fires", store).apply();
                        AlarmUtils.rescheduleAllAlarms(activity);
                        methodResult.success(null);
                        return;
                    case "snooze":
                        // Any argument that is not an Integer falls back to 5 minutes.
                        Integer numberOfMinutes = call.arguments instanceof Integer ? (Integer) call.arguments : null;
                        int minutes = numberOfMinutes != null ? numberOfMinutes.intValue() : 5;
                        // The snooze copies the fire stored under "ring"; when none is stored,
                        // nothing is scheduled, but ringing still stops.
                        String string2 = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).getString("ring", null);
                        JSONObject fire = string2 != null ? new JSONObject(string2) : null;
                        if (fire != null) {
                            AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                            // The multiplication widens minutes to long, so 5 minutes gives now
                            // plus 300,000 ms without int overflow.
                            long at = (minutes * DateUtils.MINUTE_IN_MILLIS) + System.currentTimeMillis();
                            // Copying through the JSON text keeps fire unchanged while the snooze
                            // is edited.
                            JSONObject snooze = new JSONObject(fire.toString());
                            snooze.put("atMillis", at);
                            // Counts up from the ringing fire's value, which is 0 when absent, so
                            // 2 becomes 3.
                            snooze.put("snoozesUsed", fire.optInt("snoozesUsed") + 1);
                            snooze.put("isSnooze", true);
                            // Fires of kind "fajr" keep whatever window end they carry; other
                            // kinds get a window that ends one hour after the snooze, at plus
                            // 3,600,000 ms.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(fire.optString("kind"), "fajr")) {
                                snooze.put("windowEndMillis", at + DateUtils.HOUR_IN_MILLIS);
                            }
                            // Every snooze uses the same fixed request code.
                            AlarmUtils.scheduleFire(activity, alarm, 4999, snooze, at);
                            SharedPreferences prefs2 = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE);
                            // The snooze is also appended to "fires", so a later "schedule" call
                            // keeps it while its time is still ahead.
                            String string3 = prefs2.getString("fires", "[]");
                            if (string3 == null) {
                                string3 = "[]";
                            }
                            JSONArray fires2 = new JSONArray(string3);
                            fires2.put(snooze);
                            String str4 = fires2.toString();
                            activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).edit().putString("fires", str4).apply();
                        }
                        // Ringing is stopped after the snooze has been scheduled and saved.
                        RingCommands.stop(activity);
                        methodResult.success(null);
                        return;
                    case "stopRinging":
                        RingCommands.stop(activity);
                        methodResult.success(null);
                        return;
                    case "openAppSettings":
                        try {
                            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                        } catch (Exception e4) {
                            activity.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                        methodResult.success(null);
                        return;
                    case "getRingLaunch":
                        // The fire held on the activity comes first, and the stored "ring" entry
                        // is the fallback.
                        JSONObject alarm2 = activity.alarmData;
                        if (alarm2 == null) {
                            String string4 = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).getString("ring", null);
                            alarm2 = string4 != null ? new JSONObject(string4) : null;
                        }
                        // The field is cleared after reading, so a second call sees only the
                        // stored "ring" value.
                        activity.alarmData = null;
                        // Replies with the map built by MainActivity.alarmToMap, or null when
                        // neither source holds a fire.
                        methodResult.success(alarm2 != null ? MainActivity.alarmToMap(alarm2) : null);
                        return;
                    case "setStrings":
                        // Only a Map argument is saved, as a JSON object under "native_strings";
                        // other arguments are ignored but still get success.
                        Map strings = call.arguments instanceof Map ? (Map) call.arguments : null;
                        if (strings != null) {
                            activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).edit().putString("native_strings", new JSONObject(strings).toString()).apply();
                        }
                        methodResult.success(null);
                        return;
                    case "openAutostartSettings":
                        // Targets one vendor's autostart screen through an explicit component, and
                        // opens the app details page when that screen cannot be started.
                        Intent autostart = new Intent();
                        autostart.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        try {
                            activity.startActivity(autostart);
                        } catch (Exception e5) {
                            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                        }
                        methodResult.success(null);
                        return;
                    case "resumeRinging":
                        Map fire2 = call.arguments instanceof Map ? (Map) call.arguments : null;
                        // Without a Map argument only a RESUME_RING command is sent.
                        if (fire2 != null) {
                            SharedPreferences prefs3 = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE);
                            String string5 = prefs3.getString("ring", null);
                            JSONObject ring = string5 != null ? new JSONObject(string5) : null;
                            // With nothing stored under "ring", the given fire is saved there and
                            // passed to AlarmService as the "fire" extra in a foreground service;
                            // otherwise only a resume command is sent.
                            if (ring == null) {
                                JSONObject alarm3 = new JSONObject(fire2);
                                SharedPreferences.Editor edit = activity.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).edit();
                                edit.putString("ring", alarm3.toString());
                                edit.apply();
                                Intent intent = new Intent(activity, AlarmService.class);
                                intent.putExtra("fire", alarm3.toString());
                                activity.startForegroundService(intent);
                            } else {
                                RingCommands.send(activity, "uz.mysafa.alarm.RESUME_RING", null);
                            }
                        } else {
                            RingCommands.send(activity, "uz.mysafa.alarm.RESUME_RING", null);
                        }
                        methodResult.success(null);
                        return;
                    case "isRinging":
                        // Reads AlarmService's static soundPlaying flag directly.
                        methodResult.success(Boolean.valueOf(AlarmService.soundPlaying));
                        return;
                    case "duckRinging":
                        // The duck command carries the call itself, wrapped in a DispatchFunction.
                        RingCommands.send(activity, "uz.mysafa.alarm.DUCK_RING", new DispatchFunction(6, call));
                        methodResult.success(null);
                        return;
                    case "missionStart":
                        Integer num = call.arguments instanceof Integer ? (Integer) call.arguments : null;
                        // A non-Integer argument falls back to 45.
                        int m = num != null ? num.intValue() : 45;
                        RingCommands.send(activity, "uz.mysafa.alarm.MISSION_START", new MissionStartArgs(m));
                        methodResult.success(null);
                        return;
                    case "missionHeartbeat":
                        RingCommands.send(activity, "uz.mysafa.alarm.MISSION_HEARTBEAT", null);
                        methodResult.success(null);
                        return;
                    case "mediaAuthStatus":
                        String type = call.arguments instanceof String ? (String) call.arguments : null;
                        String permission = null;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(type, "camera")) {
                            permission = "android.permission.CAMERA";
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "microphone")) {
                            permission = "android.permission.RECORD_AUDIO";
                        }
                        // Example: "camera" checks CAMERA and answers "granted" or "denied"; any
                        // other value, including null, answers "unsupported".
                        String status = permission == null ? "unsupported" : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ? "granted" : "denied";
                        methodResult.success(status);
                        return;
                    default:
                        methodResult.notImplemented();
                        return;
                }
            default:
                // Names starting with "cue" use the tone pool and are keyed by cue name, while
                // "load", "play" and "release" manage one ring sound in a separate pool.
                switch (call.method) {
                    case "cueLoad":
                        String tag = (String) call.argument("name");
                        String path = (String) call.argument("path");
                        // Both name and path are required, and a missing one answers false.
                        if (tag == null || path == null) {
                            methodResult.success(false);
                            return;
                        }
                        SoundPool pool = activity.tonePool;
                        // ids maps each cue name to the path it was loaded from, and sounds maps
                        // each cue name to its sample id.
                        HashMap ids = activity.streamIds;
                        HashMap sounds = activity.soundIds;
                        // The cue pool is made on the first "cueLoad" and reused after that. It
                        // plays at most 3 streams.
                        if (pool == null) {
                            SoundPool pool2 = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
                            pool2.setOnLoadCompleteListener(new SoundPoolLoadListener(activity, 1));
                            activity.tonePool = pool2;
                            pool = pool2;
                        }
                        // Reload only when the cue's path changed or it has no sound yet
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(ids.get(tag), path) || sounds.get(tag) == null) {
                            // The old sample is unloaded and dropped from loadedSounds, so
                            // "cuePlay" cannot reach the stale id.
                            Integer pid = (Integer) sounds.get(tag);
                            if (pid != null) {
                                int id = pid.intValue();
                                pool.unload(id);
                                activity.loadedSounds.remove(id);
                            }
                            ids.put(tag, path);
                            // The new sample cannot be played until SoundPoolLoadListener adds its
                            // id to loadedSounds after a successful load.
                            sounds.put(tag, Integer.valueOf(pool.load(path, 1)));
                        }
                        Integer sid = (Integer) sounds.get(tag);
                        // True means a non-zero sample id is stored; the load may still be in
                        // progress.
                        methodResult.success(Boolean.valueOf((sid != null ? sid.intValue() : 0) != 0));
                        return;
                    case "cuePlay":
                        String tag2 = (String) call.argument("name");
                        Double volume = (Double) call.argument("volume");
                        // The volume falls back to 0.7 and is used for both channels.
                        float volume2 = (float) (volume != null ? volume.doubleValue() : 0.7d);
                        SoundPool tonePool = activity.tonePool;
                        Integer pid2 = tag2 != null ? (Integer) activity.soundIds.get(tag2) : null;
                        // Answers false when the pool is absent, the cue is unknown or its load
                        // has not finished.
                        if (tonePool == null || pid2 == null || !activity.loadedSounds.contains(pid2)) {
                            methodResult.success(false);
                            return;
                        }
                        // Plays once at priority 1, with no loop and at normal rate; play returns
                        // 0 on failure, so only real streams are kept for "cueStop".
                        int streamId = tonePool.play(pid2.intValue(), volume2, volume2, 1, 0, 1.0f);
                        if (streamId != 0) {
                            activity.activeStreams.put(tag2, Integer.valueOf(streamId));
                        }
                        methodResult.success(Boolean.valueOf(streamId != 0));
                        return;
                    case "cueStop":
                        String tag3 = (String) call.argument("name");
                        SoundPool tonePool2 = activity.tonePool;
                        // The stream is removed from activeStreams before fading, so a repeated
                        // stop finds nothing and just answers null.
                        Integer streamId2 = (Integer) (tag3 != null ? activity.activeStreams.remove(tag3) : null);
                        if (tonePool2 == null || streamId2 == null) {
                            methodResult.success(null);
                            return;
                        }
                        Double dVolume = (Double) call.argument("volume");
                        // The fade's start volume falls back to 0.7, as in "cuePlay".
                        float f = (float) (dVolume != null ? dVolume.doubleValue() : 0.7d);
                        // Fade the stream out in eight steps, 30 ms apart
                        for (int step = 1; step <= 8; step++) {
                            Handler handler = activity.mainHandler;
                            VolumeFadeStep runnable = new VolumeFadeStep(f, step, tonePool2, streamId2);
                            // The steps run 30, 60 and so on up to 240 ms later on the activity's
                            // main handler, after the reply below has been sent.
                            handler.postDelayed(runnable, step * 30L);
                        }
                        methodResult.success(null);
                        return;
                    case "load":
                        String path2 = (String) call.argument("path");
                        if (path2 == null) {
                            methodResult.success(false);
                            return;
                        }
                        // Each "load" releases the previous ring pool, so only one ring sound
                        // exists at a time.
                        SoundPool soundPool = activity.ringPool;
                        if (soundPool != null) {
                            soundPool.release();
                        }
                        // ringActive stays false until SoundPoolLoadListener, in mode 0, sees this
                        // load finish with status 0.
                        activity.ringActive = false;
                        SoundPool ringPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
                        ringPool.setOnLoadCompleteListener(new SoundPoolLoadListener(activity, 0));
                        activity.ringPool = ringPool;
                        activity.ringSoundId = ringPool.load(path2, 1);
                        // True when load returned a non-zero sample id; playback still waits for
                        // ringActive.
                        methodResult.success(Boolean.valueOf(activity.ringSoundId != 0));
                        return;
                    case "play":
                        SoundPool soundPool2 = activity.ringPool;
                        // Answers false until the ring sound has finished loading.
                        if (soundPool2 == null || !activity.ringActive) {
                            methodResult.success(false);
                            return;
                        }
                        // Plays at full volume on both channels, once.
                        soundPool2.play(activity.ringSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                        methodResult.success(true);
                        return;
                    case "release":
                        SoundPool soundPool3 = activity.ringPool;
                        if (soundPool3 != null) {
                            soundPool3.release();
                        }
                        // Clearing the pool makes later "play" calls answer false until the next
                        // "load".
                        activity.ringPool = null;
                        activity.ringActive = false;
                        methodResult.success(null);
                        return;
                    default:
                        methodResult.notImplemented();
                        return;
                }
        }
    }
}
