/*
 * Drives the alarm engine end to end under Robolectric. Each test sends method calls on the alarm
 * channel through the activity's engine messenger and hands every service start that the call
 * produced to one AlarmService controller. It then reads the outcome from shared preferences, the
 * shadow AlarmManager, the posted notification, the service's fields and the calls sent back to
 * Dart. setUp builds a fresh activity and a created service for every test. fire replays the
 * system side of an alarm, from the pending broadcast through AlarmReceiver to the service start.
 */
package uz.mysafa.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The alarm engine from the start: Dart's calls on uz.mysafa.alarm/alarm, the system's alarms and
 * broadcasts, and the service that the app's intents start.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmChannelTest {
    private Application app;
    private ActivityController<MainActivity> ac;
    private ServiceController<AlarmService> sc;
    private AlarmManager am;
    /**
     * Counts the starts handed to the service, so each one gets a new, increasing start id as the
     * system would give.
     */
    private int startId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A static survives between tests in one sandbox; each test starts as a fresh process.
        AlarmService.soundPlaying = false;
        am = app.getSystemService(AlarmManager.class);
        // Exact alarms are allowed by default so that "schedule" arms its fires;
        // devicePermissionsAndSettings turns this off for its own check.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Every data source reports 60 s of audio and no preparation delay, so the service's
        // players can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ac = Robolectric.buildActivity(MainActivity.class).setup();
        // The service is only created here; its onStartCommand runs when call passes on the
        // intents the app started.
        sc = Robolectric.buildService(AlarmService.class).create();
    }

    /** Dart's side of the channel: the reply, "error <code>" or "notImplemented". */
    private Object call(String method, Object arg) {
        // The anonymous Result writes into this one-slot array, since an inner class can only
        // capture an effectively final local.
        Object[] out = new Object[1];
        ac.get().engine.messenger.call("uz.mysafa.alarm/alarm", new io.flutter.plugin.common.MethodCall(method, arg), new io.flutter.plugin.common.MethodChannel.Result() {
            public void success(Object result) { out[0] = result; }
            public void error(String code, String message, Object details) { out[0] = "error " + code; }
            public void notImplemented() { out[0] = "notImplemented"; }
        });
        // The service's starts go to the one service instance, as the system would deliver them.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            // Draining in a loop lets every start a call caused run before the reply is returned.
            sc.withIntent(i).startCommand(0, ++startId);
        }
        return out[0];
    }

    private String prefs(String key) {
        return app.getSharedPreferences("safa_alarm_engine", 0).getString(key, null);
    }

    /**
     * Fires are told apart by the request code of their pending intent: regular fires are armed
     * from 5000 upward and the snooze under 4999. Gives null when no alarm has that code.
     */
    private ShadowAlarmManager.ScheduledAlarm armed(int code) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if (shadowOf(a.operation).getRequestCode() == code) return a;
        }
        return null;
    }

    /**
     * The armed pending intent carries the fire as a JSON string in its "fire" extra, the same
     * extra AlarmReceiver reads.
     */
    private JSONObject fireOf(ShadowAlarmManager.ScheduledAlarm a) throws Exception {
        return new JSONObject(shadowOf(a.operation).getSavedIntent().getStringExtra("fire"));
    }

    /** The system fires the alarm: the broadcast reaches AlarmReceiver, which starts the service. */
    private void fire(ShadowAlarmManager.ScheduledAlarm a) {
        shadowOf(am).fireAlarm(a);
        // Idling the main looper delivers the broadcast, so AlarmReceiver has stored the ring and
        // started the service before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // The reply is unused; the call is made so that the receiver's start is passed on to the
        // service.
        call("isRinging", null);
    }

    private List<Object> ringsSentToDart() {
        List<Object> rings = new ArrayList<>();
        for (kotlin.Pair p : ac.get().engine.messenger.toDart) {
            io.flutter.plugin.common.MethodCall c = (io.flutter.plugin.common.MethodCall) p.getSecond();
            // Only onRing calls on the alarm channel count; each call's arguments are a map, and
            // their alarm ids are collected in sending order.
            if ("uz.mysafa.alarm/alarm".equals(p.getFirst()) && "onRing".equals(c.method)) rings.add(((Map) c.arguments).get("alarmId"));
        }
        return rings;
    }

    @Test
    public void scheduleFireRingSnoozeAndStop() throws Exception {
        long now = System.currentTimeMillis();
        // Alarm 1 carries a window end one hour after now; alarm 2 has none.
        String fires = new JSONArray()
                .put(new JSONObject().put("alarmId", 1).put("atMillis", now + 60_000).put("windowEndMillis", now + 3_600_000))
                .put(new JSONObject().put("alarmId", 2).put("atMillis", now + 120_000)).toString();
        assertNull(call("schedule", fires));
        assertEquals(2, shadowOf(am).getScheduledAlarms().size());
        // With two future fires, alarm 1 is armed under 5000 and alarm 2 under 5001, both as
        // broadcasts to AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm first = armed(5000);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(first.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(2, fireOf(armed(5001)).getInt("alarmId"));

        fire(first);
        // The ring AlarmReceiver stored is the fire itself, so its alarm id can be read from
        // preferences while it rings.
        assertEquals(1, new JSONObject(prefs("ring")).getInt("alarmId"));
        assertEquals(true, call("isRinging", null));
        // The ring's notification is posted under id 66.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(66);
        assertNotNull(n);
        // The full-screen intent opens MainActivity, which hands the ring to Dart.
        ac.newIntent(shadowOf(n.fullScreenIntent).getSavedIntent());
        assertEquals(List.of(1), ringsSentToDart());
        assertEquals(1, ((Map) call("getRingLaunch", null)).get("alarmId"));

        // A 5 minute snooze arms code 4999 at about now + 5 × 60,000 = 300,000 ms, with 1 s of
        // slack for the time the call takes.
        assertNull(call("snooze", 5));
        ShadowAlarmManager.ScheduledAlarm snooze = armed(4999);
        assertTrue(Math.abs(System.currentTimeMillis() + 300_000 - snooze.triggerAtTime) < 1_000);
        JSONObject s = fireOf(snooze);
        assertTrue(s.getBoolean("isSnooze"));
        assertEquals(1, s.getInt("snoozesUsed"));
        // The fire has no kind, so the snooze gets a fresh one-hour window from its own trigger
        // time instead of keeping alarm 1's window end.
        assertEquals(snooze.triggerAtTime + 3_600_000, s.getLong("windowEndMillis"));
        // Snoozing silences the ring and the service stops itself.
        assertEquals(false, call("isRinging", null));
        assertTrue(shadowOf(sc.get()).isStoppedBySelf());

        // The snooze fires and rings again; stopRinging then ends it and forgets the ring.
        fire(snooze);
        assertEquals(true, call("isRinging", null));
        assertNull(call("stopRinging", null));
        assertEquals(false, call("isRinging", null));
        assertNull(prefs("ring"));
        assertNull(call("getRingLaunch", null));
    }

    @Test
    public void scheduleKeepsFutureSnoozesSkipsPastFiresAndRejectsBadArguments() throws Exception {
        long now = System.currentTimeMillis();
        // Of the stored fires, only snooze 7 is both a snooze and still ahead; snooze 8 is already
        // past and alarm 9 is not a snooze.
        JSONObject oldSnooze = new JSONObject().put("alarmId", 7).put("atMillis", now + 600_000).put("isSnooze", true);
        String old = new JSONArray().put(oldSnooze)
                .put(new JSONObject().put("alarmId", 8).put("atMillis", now - 1).put("isSnooze", true))
                .put(new JSONObject().put("alarmId", 9).put("atMillis", now + 600_000)).toString();
        app.getSharedPreferences("safa_alarm_engine", 0).edit().putString("fires", old).commit();
        assertNull(call("schedule", new JSONArray()
                .put(new JSONObject().put("alarmId", 1).put("atMillis", now - 60_000))
                .put(new JSONObject().put("alarmId", 2).put("atMillis", now + 60_000)).toString()));
        // The new list keeps alarms 1 and 2 and appends the surviving snooze, giving 3 entries
        // with snooze 7 last; snooze 8 and alarm 9 are dropped.
        JSONArray stored = new JSONArray(prefs("fires"));
        assertEquals(3, stored.length());
        assertEquals(oldSnooze.toString(), stored.getJSONObject(2).toString());
        // The past fire is stored but not armed.
        assertEquals(2, shadowOf(am).getScheduledAlarms().size());
        // Alarm 2 gets code 5000 although it is second in the list, since past alarm 1 is not
        // armed; the kept snooze is armed again under 4999.
        assertEquals(2, fireOf(armed(5000)).getInt("alarmId"));
        assertEquals(7, fireOf(armed(4999)).getInt("alarmId"));

        String before = prefs("fires");
        // A non-string argument and a string that is not a JSON array both answer an error, and
        // the stored fires and armed alarms stay as they were.
        assertTrue(String.valueOf(call("schedule", 42)).startsWith("error"));
        assertTrue(String.valueOf(call("schedule", "{not json")).startsWith("error"));
        assertEquals(before, prefs("fires"));
        assertEquals(2, shadowOf(am).getScheduledAlarms().size());
    }

    @Test
    public void snoozeKeepsTheWindowOfFajrOnly() throws Exception {
        // The window end lies 30 minutes ahead, later than the 10 minute snooze, so a fajr snooze
        // can keep it.
        long end = System.currentTimeMillis() + 1_800_000;
        for (String kind : new String[]{"fajr", "regular"}) {
            // Each round stores a ring of the given kind with one snooze used, then snoozes it for
            // 10 minutes.
            app.getSharedPreferences("safa_alarm_engine", 0).edit().putString("ring",
                    new JSONObject().put("kind", kind).put("windowEndMillis", end).put("snoozesUsed", 1).toString()).commit();
            call("snooze", 10);
            // The check relies on the second round's snooze taking the place of the first under
            // code 4999.
            JSONObject s = fireOf(armed(4999));
            assertEquals(2, s.getInt("snoozesUsed"));
            // Both kinds go from 1 to 2 snoozes used. A regular ring snoozed to about now +
            // 600,000 ms gets a window end of that time plus 3,600,000 ms, while fajr keeps now +
            // 1,800,000 ms.
            assertEquals("fajr".equals(kind) ? end : s.getLong("atMillis") + 3_600_000, s.getLong("windowEndMillis"));
        }
    }

    @Test
    public void ringCommandsReachTheService() throws Exception {
        long now = System.currentTimeMillis();
        call("schedule", new JSONArray().put(new JSONObject().put("alarmId", 4).put("atMillis", now + 60_000)).toString());
        fire(armed(5000));
        AlarmService s = sc.get();
        // setStrings answers null and stores the texts; the mission notification below reads
        // "laMission" from them.
        assertNull(call("setStrings", Map.of("laMission", "Do the mission")));

        call("duckRinging", true);
        // Ducking lowers the ring to 5 % of full volume; undoing it brings back 1.0.
        assertEquals(0.05f, shadowOf(s.player).getLeftVolume(), 0.001f);
        call("duckRinging", false);
        assertEquals(1.0f, shadowOf(s.player).getLeftVolume(), 0.001f);

        // Three seconds of grace are raised to ten; the ring goes quiet while the mission runs.
        call("missionStart", 3);
        assertEquals(10_000, s.graceMillis);
        assertEquals(false, call("isRinging", null));
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(66);
        // The notification posted for the mission shows the text sent through setStrings, not its
        // fallback.
        assertEquals("Do the mission", n.extras.getString(Notification.EXTRA_TEXT));
        // Zeroing the field first lets the check below prove the heartbeat wrote a new time.
        s.lastHeartbeatMillis = 0;
        call("missionHeartbeat", null);
        assertTrue(s.lastHeartbeatMillis > 0);

        call("resumeRinging", null);
        assertEquals(true, call("isRinging", null));
        // Resuming also returns the service to mission state 0, which the ring watchdogs require
        // before they act.
        assertEquals(0, s.missionState);
    }

    @Test
    public void devicePermissionsAndSettings() {
        MainActivity act = ac.get();
        // With exact alarms denied, the call reports false.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertEquals(false, call("canScheduleExact", null));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(true, call("isIgnoringBatteryOptimizations", null));
        assertEquals(Build.MANUFACTURER, call("manufacturer", null));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // "camera" and "microphone" are checked as the CAMERA and RECORD_AUDIO permissions; any
        // other name answers "unsupported".
        assertEquals("granted", call("mediaAuthStatus", "camera"));
        assertEquals("denied", call("mediaAuthStatus", "microphone"));
        assertEquals("unsupported", call("mediaAuthStatus", "location"));

        // Each settings call starts an activity, checked here by its action; the exact alarm
        // request names this package in its data.
        call("requestExactAlarmPermission", null);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());
        call("requestIgnoreBatteryOptimizations", null);
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(act).getNextStartedActivity().getAction());
        call("openAppSettings", null);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(act).getNextStartedActivity().getAction());
        call("openAutostartSettings", null);
        // The autostart call opens a fixed component of a device vendor's security app, checked by
        // its package name.
        assertEquals("com.miui.securitycenter", shadowOf(act).getNextStartedActivity().getComponent().getPackageName());
        // An unknown method is answered with notImplemented.
        assertEquals("notImplemented", call("noSuchMethod", null));
    }
}
