package uz.mysafa.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The service's own rules: ramp, timers, missions and bursts, driven by the intents it gets. */
@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {
    private Application app;
    private ServiceController<AlarmService> sc;
    private AlarmService s;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A static survives between tests in one sandbox; each test starts as a fresh process.
        AlarmService.soundPlaying = false;
        // Every source is playable, as on a device with the tone present.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Distinct texts, so the notification shows which state it is in.
        app.getSharedPreferences("safa_alarm_engine", 0).edit().putString("native_strings",
                new JSONObject().put("laRinging", "ringing").put("laOwed", "owed").put("laMission", "mission")
                        .toString()).commit();
        sc = Robolectric.buildService(AlarmService.class).create();
        s = sc.get();
    }

    private void start(Intent i) {
        sc.withIntent(i).startCommand(0, 1);
    }

    private Intent action(String a) {
        return new Intent(app, AlarmService.class).setAction("uz.mysafa.alarm." + a);
    }

    private void ring(JSONObject a) {
        start(new Intent(app, AlarmService.class).putExtra("fire", a.toString()));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text() {
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(66);
        return n.extras.getString(Notification.EXTRA_TEXT);
    }

    private float volume() {
        return shadowOf(s.player).getLeftVolume();
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(String action) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (action.equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        }
        return null;
    }

    private boolean vibrating() {
        Vibrator v = app.getSystemService(VibratorManager.class).getDefaultVibrator();
        return shadowOf(v).isVibrating();
    }

    @Test
    public void ringRampsTurnsOwedAndGoesQuietAfterTenMinutes() throws Exception {
        File sound = File.createTempFile("tone", ".mp3");
        ring(new JSONObject().put("alarmId", 1).put("soundPath", sound.getPath()));
        // The custom file wins over the system tone, starting at 20 % and ramping.
        assertEquals(DataSource.toDataSource(sound.getPath()), shadowOf(s.player).getDataSource());
        assertTrue(AlarmService.soundPlaying);
        assertTrue(vibrating());
        assertEquals(0.2f, volume(), 0.001f);
        assertEquals("ringing", text());
        idle(30_000);
        assertEquals(0.6f, volume(), 0.001f);
        idle(30_000);
        assertEquals(1.0f, volume(), 0.001f);
        idle(30_000);
        assertEquals("owed", text());
        assertNull(alarmFor("uz.mysafa.alarm.BURST_RING"));
        idle(510_000);
        assertFalse(AlarmService.soundPlaying);
        assertNull(s.player);
        ShadowAlarmManager.ScheduledAlarm burst = alarmFor("uz.mysafa.alarm.BURST_RING");
        assertNotNull(burst);
        // The wall clock is the host's, so the first burst is 3 min from the real now.
        assertTrue(Math.abs(System.currentTimeMillis() + 180_000 - burst.triggerAtTime) < 1_000);

        // A missing file leaves the system alarm tone, without the ramp when it is turned off.
        ring(new JSONObject().put("soundPath", "/nonexistent.mp3").put("volumeRamp", false));
        assertEquals(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                shadowOf(s.player).getDataSource());
        assertEquals(1.0f, volume(), 0.001f);
    }

    @Test
    public void silentStartIsRetriedAndTheAlarmStreamKeptLoud() throws Exception {
        // No source plays at first, as when the tone is briefly unavailable.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> null);
        ring(new JSONObject().put("alarmId", 5));
        assertFalse(AlarmService.soundPlaying);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        idle(1_000);
        assertTrue(AlarmService.soundPlaying);
        // Something turns the alarm stream down; the 5 s check raises it to 70 % again.
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        idle(4_000);
        assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) * 0.7f),
                audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    @Test
    public void missionWatchdogResumesOnlyWithoutHeartbeats() throws Exception {
        ring(new JSONObject().put("alarmId", 2));
        // graceSeconds 3 is raised to the 10 s floor.
        start(action("MISSION_START").putExtra("graceSeconds", 3));
        assertEquals(10_000, s.graceMillis);
        assertEquals(1, s.missionState);
        assertFalse(AlarmService.soundPlaying);
        assertEquals("mission", text());
        // The AlarmManager watch covers a dead process: grace + 5 s from now.
        assertTrue(Math.abs(System.currentTimeMillis() + 15_000 - alarmFor("uz.mysafa.alarm.MISSION_WATCH").triggerAtTime) < 1_000);

        idle(8_000);
        start(action("MISSION_HEARTBEAT"));
        assertEquals(SystemClock.elapsedRealtime(), s.lastHeartbeatMillis);
        // 7 s since the heartbeat, inside the grace period: still silent.
        idle(7_000);
        assertFalse(AlarmService.soundPlaying);
        assertEquals(1, s.missionState);
        // No heartbeat for more than 10 s: the ring resumes at full volume.
        idle(5_000);
        assertTrue(AlarmService.soundPlaying);
        assertEquals(0, s.missionState);
        assertEquals(1.0f, volume(), 0.001f);
        assertNull(alarmFor("uz.mysafa.alarm.MISSION_WATCH"));
    }

    @Test
    public void watchAlarmAfterTheProcessDiedResumesTheStoredRing() throws Exception {
        // With no ring stored there is nothing to resume: the service only stops.
        start(action("MISSION_WATCH"));
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertFalse(AlarmService.soundPlaying);
        app.getSharedPreferences("safa_alarm_engine", 0).edit()
                .putString("ring", new JSONObject().put("alarmId", 4).toString()).commit();
        // The watch fires grace + 5 s after the mission start, in a fresh instance.
        idle(50_000);
        start(action("MISSION_WATCH"));
        assertTrue(AlarmService.soundPlaying);
        assertEquals("ringing", text());
    }

    @Test
    public void burstRingsOnlyInsideTheWindow() throws Exception {
        long now = System.currentTimeMillis();
        app.getSharedPreferences("safa_alarm_engine", 0).edit()
                .putString("ring", new JSONObject().put("alarmId", 3).put("windowEndMillis", now - 1).toString()).commit();
        start(action("BURST_RING"));
        assertFalse(AlarmService.soundPlaying);
        assertNull(s.player);

        app.getSharedPreferences("safa_alarm_engine", 0).edit()
                .putString("ring", new JSONObject().put("alarmId", 3).put("windowEndMillis", now + 3_600_000).toString()).commit();
        // A fresh instance, as when the burst alarm starts the service after the process died.
        sc = Robolectric.buildService(AlarmService.class).create();
        s = sc.get();
        start(action("BURST_RING"));
        assertTrue(AlarmService.soundPlaying);
        assertEquals(1.0f, volume(), 0.001f);
        assertEquals("ringing", text());
        // 30 s later the burst ends, the alarm is owed and the next burst is armed.
        idle(30_000);
        assertFalse(AlarmService.soundPlaying);
        assertFalse(vibrating());
        assertEquals("owed", text());
        assertNotNull(alarmFor("uz.mysafa.alarm.BURST_RING"));
    }
}
