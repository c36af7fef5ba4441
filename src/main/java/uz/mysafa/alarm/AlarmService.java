/*
 * Runs the alarm ring as a foreground service, driven entirely by intent actions sent to
 * onStartCommand. A plain start takes a JSON alarm from the "fire" extra, or else from the "ring"
 * entry in preferences. It plays a looping sound, optionally vibrates and arms timers; later
 * actions duck, stop, resume or pause the ring for a mission. The current alarm lives in
 * alarmData, with missionState and owed choosing the notification text, and player and vibrator
 * holding the output that stopSound tears down. During a mission, heartbeat intents refresh
 * lastHeartbeatMillis, and a system alarm clock under WATCH_CODE returns MISSION_WATCH to decide
 * whether to ring again; reminder bursts arrive as BURST_RING through a second alarm clock under
 * BURST_CODE. Three main-looper handlers keep ramp and ring tasks, mission tasks and burst tasks
 * apart so each group can be cleared alone.
 */
package uz.mysafa.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import util.StringResources;

import alarm.bridge.FileSource;
import alarm.bridge.RingTask;
import alarm.bridge.WatchdogTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import playback.PlayerSource;

import org.json.JSONObject;

import app.callback.TaskCallback;
import alarm.bridge.VolumeRampStep;

/**
 * Foreground service that plays the alarm sound natively, keeps the alarm
 * notification up, watches mission heartbeats and rings reminder bursts.
 *
 * One ringtone at a time — a new ring stops the previous one first.
 */
public final class AlarmService extends Service {

    /**
     * Static and volatile so it can be read outside this instance and from other threads; it holds
     * whether the last playRingtone call got a source started, and stopSound clears it.
     */
    public static volatile boolean soundPlaying = false;

    /**
     * The single active MediaPlayer or null; playRingtone sets it only after start succeeds,
     * stopSound stops, releases and nulls it, and resumeRing treats null as not ringing.
     */
    public MediaPlayer player;
    /**
     * Kept by startVibration so stopSound can cancel the pattern, which repeats until cancelled.
     */
    public Vibrator vibrator;
    /**
     * Carries the volume-ramp steps and RingTask id 0; stopSound clears every message on it, so
     * stopping the sound also drops those pending tasks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The request codes keep the watch and burst PendingIntents apart; cancelWatch and cancelBurst
     * must rebuild the same code, target and action to match and cancel them.
     */
    private static final int WATCH_CODE = 4997;
    private static final int BURST_CODE = 4998;
    /**
     * Three minutes, 180000 ms, added to the current wall-clock time in scheduleBurst.
     */
    private static final long FIRST_BURST_MS = 3 * 60 * 1000L; // delay before a reminder burst
    /**
     * Keys read from it include soundPath, vibration, volumeRamp, kind, windowEndMillis,
     * firedAtMillis and atMillis; null means no alarm, which makes postNotification a no-op and
     * MISSION_START ignored.
     */
    public JSONObject alarmData;
    /**
     * Public, so other code can set it; buildNotification checks it only when missionState is not
     * 1.
     */
    public boolean owed = false; // selects the "owed" notification text

    // 0 = passive ring, 1 = mission running. Selects the notification text.
    public int missionState = 0;

    // mission watchdog: heartbeats are measured against the monotonic
    // SystemClock.elapsedRealtime(), so a clock change can't skew them.
    // When the watch alarm fires and no heartbeat arrived within
    // graceMillis, the ring resumes; otherwise the watch alarm is
    // scheduled again.
    public final Handler missionHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the timers posted by scheduleTimers and the 30-second burst task; cancelBurst clears
     * it together with the system burst alarm.
     */
    public final Handler burstHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset to now on MISSION_START so the grace period counts from the mission's start.
     */
    public long lastHeartbeatMillis = 0;
    /**
     * MISSION_START raises anything under 10 seconds to 10, so the smallest value it sets is 10000
     * ms.
     */
    public long graceMillis = 45_000; // default until MISSION_START passes graceSeconds

    // Schedules the single AlarmManager alarm that covers the entire
    // grace period: now + graceMillis + small slack.
    public final void scheduleWatch() {
        // Wall-clock time because setAlarmClock takes an RTC trigger time; with the default 45000
        // ms grace the alarm fires 50 seconds from now, and the 5-second slack lets inactive
        // exceed graceMillis at firing when no heartbeat came since.
        long deadline = System.currentTimeMillis() + graceMillis + 5_000;
            try {
                AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent ui = new Intent(this, MainActivity.class);
                // The show intent is what the system offers for the pending alarm clock; it only
                // opens MainActivity.
                PendingIntent showIntent = PendingIntent.getActivity(this, WATCH_CODE, ui,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(deadline, showIntent);
                // The firing intent restarts this service as a foreground service with
                // MISSION_WATCH, so the check runs even if the process was killed; the same code
                // with FLAG_UPDATE_CURRENT replaces an earlier watch instead of adding another.
                Intent fire = new Intent(this, AlarmService.class).setAction("uz.mysafa.alarm.MISSION_WATCH");
                am.setAlarmClock(info, PendingIntent.getForegroundService(this, WATCH_CODE, fire,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (Exception ignored) {}
        }

    /**
     * Rebuilds a PendingIntent equal to the one scheduleWatch set, so AlarmManager matches it;
     * cancelling the alarm and then the PendingIntent removes both the alarm and the token.
     */
    public final void cancelWatch() {
            try {
                AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                PendingIntent pi = PendingIntent.getForegroundService(this, WATCH_CODE,
                        new Intent(this, AlarmService.class).setAction("uz.mysafa.alarm.MISSION_WATCH"),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                am.cancel(pi);
                pi.cancel();
            } catch (Exception ignored) {}
            }

    /**
     * CHANNEL and NOTIF_ID identify the one alarm notification used by both startForeground and
     * postNotification, so each update replaces it in place; PREFS is the same file BootReceiver
     * reads.
     */
    private static final String CHANNEL = "safa_alarm";
    private static final int NOTIF_ID = 66;
    private static final String PREFS = "safa_alarm_engine";

    /**
     * Each recognised action returns early; anything else, including a null intent after a sticky
     * restart, falls through to a full ring start.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Any throwable, including the checked JSONException from parsing, leaves through rethrow
        // unchanged, so this method needs no throws clause.
        try {
        String action = intent == null ? null : intent.getAction();

        // heartbeat from the running mission
        if ("uz.mysafa.alarm.MISSION_HEARTBEAT".equals(action)) {
            // Only records the time; the MISSION_WATCH branch compares against it.
            lastHeartbeatMillis = android.os.SystemClock.elapsedRealtime();
            return START_STICKY;
        }

        // A mission began: silence the ring and start watching heartbeats.
        if ("uz.mysafa.alarm.MISSION_START".equals(action)) {
            // Ignored when no alarm is held, so a stray start cannot put an idle service into
            // mission mode.
            if (alarmData != null) {
                missionState = 1;
                // graceSeconds defaults to 45 and is clamped to at least 10; for example 5 becomes
                // 10, giving graceMillis 10000.
                int secs = intent.getIntExtra("graceSeconds", 45);
                if (secs < 10) secs = 10;
                graceMillis = secs * 1000L;
                lastHeartbeatMillis = android.os.SystemClock.elapsedRealtime();
                // The ring and bursts stop first, then earlier mission tasks are dropped so only
                // one watchdog task is pending.
                stopSound();
                cancelBurst();
                missionHandler.removeCallbacksAndMessages(null);
                // Two layers: an in-process WatchdogTask with id 2 after 5 seconds, and the system
                // alarm from scheduleWatch, which restarts the service even if the process is
                // gone.
                missionHandler.postDelayed(new WatchdogTask(this, 2), 5_000);
                scheduleWatch();
                // Redraws the notification with the mission text now that missionState is 1.
                postNotification();
            }
            return START_STICKY;
        }

        // ducked → 5% volume, otherwise full volume
        if ("uz.mysafa.alarm.DUCK_RING".equals(action)) {
            boolean ducked = intent.getBooleanExtra("ducked", false);
            float v = ducked ? 0.05f : 1.0f;
            try {
                // Changes only the current player; a new player from playRingtone starts at its
                // own volume.
                if (player != null) player.setVolume(v, v);
            } catch (Exception ignored) {}
            return START_STICKY;
        }

        // Ends the ring completely and forgets the stored alarm.
        if ("uz.mysafa.alarm.STOP_RING".equals(action)) {
            // Tears down sound, mission tasks, burst timers and alarm, the watch alarm, then the
            // in-memory and stored alarm, so neither a sticky restart nor BootReceiver brings this
            // ring back.
            stopSound();
            missionHandler.removeCallbacksAndMessages(null);
            cancelBurst();
            cancelWatch();
            alarmData = null;
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().remove("ring").apply();
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            // NOT_STICKY so the system does not recreate the service after stopSelf.
            return START_NOT_STICKY;
        }

        // Starts the ring again from the stored alarm.
        if ("uz.mysafa.alarm.RESUME_RING".equals(action)) {
            // Uses the in-memory alarm, falling back to the stored one when the process was
            // restarted.
            JSONObject a = alarmData;
            if (a == null) {
                String reload = getSharedPreferences(PREFS, MODE_PRIVATE).getString("ring", null);
                a = reload != null ? new JSONObject(reload) : null;
            }
            if (a == null) {
                // nothing to ring, but the foreground start still has to be honoured
                startForeground(NOTIF_ID, buildNotification(new JSONObject()));
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
            } else {
                resumeRing();
            }
            return START_STICKY;
        }

        // Watch alarm fired: resume the ring if heartbeats stopped,
        // otherwise keep watching.
        if ("uz.mysafa.alarm.MISSION_WATCH".equals(action)) {
            JSONObject a = alarmData;
            if (a == null) {
                String reload = getSharedPreferences(PREFS, MODE_PRIVATE).getString("ring", null);
                a = reload != null ? new JSONObject(reload) : null;
            }
            // A fresh instance has had no heartbeat (lastHeartbeatMillis 0), so a watch alarm
            // arriving after the process died resumes the stored ring.
            if (a != null) {
                // Kept so later actions and notifications use the reloaded alarm.
                alarmData = a;
                // The service was started through getForegroundService, so it must enter the
                // foreground before deciding anything.
                startForeground(NOTIF_ID, buildNotification(a));
                // Example: with grace 45000 ms and the last heartbeat 50000 ms ago, inactive is
                // 50000 > 45000 and the ring resumes; at 20000 ms ago another watch is scheduled
                // instead.
                long inactive = android.os.SystemClock.elapsedRealtime() - lastHeartbeatMillis;
                if (inactive > graceMillis) {
                    resumeRing();
                } else {
                    scheduleWatch(); // still inside the grace period
                }
            } else {
                startForeground(NOTIF_ID, buildNotification(a != null ? a : new JSONObject()));
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return Service.START_NOT_STICKY;
            }
            return START_STICKY;
        }

        // Reminder burst: ring briefly while the alarm window is still open.
        if ("uz.mysafa.alarm.BURST_RING".equals(action)) {
            JSONObject a = alarmData;
            if (a == null) {
                String reload = getSharedPreferences(PREFS, MODE_PRIVATE).getString("ring", null);
                a = reload != null ? new JSONObject(reload) : null;
            }
            if (a == null) {
                startForeground(NOTIF_ID, buildNotification(new JSONObject()));
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return Service.START_NOT_STICKY;
            }
            alarmData = a;
            // A burst is a passive ring, so the mission state is cleared before the notification
            // is built.
            missionState = 0;
            startForeground(NOTIF_ID, buildNotification(a));
            if (missionState != 0) return START_STICKY;
            if (alarmData == null) return START_STICKY;
            // A missing windowEndMillis counts as an open window; once the wall clock reaches the
            // end, the burst only refreshes the notification and plays nothing.
            long windowEnd = alarmData.optLong("windowEndMillis", Long.MAX_VALUE);
            if (System.currentTimeMillis() >= windowEnd) {
                return START_STICKY;
            }
            // Cleared so the notification shows the ringing text.
            owed = false;
            postNotification();
            stopSound();
            // Bursts never ramp the volume and use the burst vibration pattern.
            playRingtone(a.optString("soundPath"), false);
            if (a.optBoolean("vibration", true)) {
                startVibration(true);
            }
            // RingTask id 2 sits on burstHandler for 30 seconds, so cancelBurst also drops it.
            burstHandler.postDelayed(new RingTask(this, 2), 30_000);
            return START_STICKY;
        }

        // Otherwise, real ring start: intent extra → prefs fallback.
        JSONObject a = null;
        // BootReceiver passes the stored alarm in "fire"; a sticky restart with a null intent
        // falls back to the stored ring.
        String fire = intent == null ? null : intent.getStringExtra("fire");
        if (fire != null) {
            a = new JSONObject(fire);
        } else {
            String reload = getSharedPreferences(PREFS, MODE_PRIVATE).getString("ring", null);
            if (reload != null) a = new JSONObject(reload);
        }
        // Returns without ringing when neither source holds an alarm.
        if (a == null) return START_NOT_STICKY;

        stopSound(); // two alarms don't ring at once
        // A mission watch left from an earlier alarm is dropped, since the new ring starts
        // passive.
        missionHandler.removeCallbacksAndMessages(null);
        cancelWatch();
        missionState = 0;
        alarmData = a;
        // Enters the foreground before playback, so a slow prepare does not delay the foreground
        // start.
        startForeground(NOTIF_ID, buildNotification(a));
        // volumeRamp defaults to true; resumed and burst rings pass false and start at full
        // volume.
        boolean ramp = a.optBoolean("volumeRamp", true);
        playRingtone(a.optString("soundPath"), ramp);

        if (a.optBoolean("vibration", true))
            startVibration(false);
        // Arms the timers on burstHandler and mainHandler and raises the alarm stream volume.
        scheduleTimers();

        return START_STICKY;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tries each source in order until one prepares and starts, keeps that player, and for a
     * ramped ring schedules 30 volume steps over one minute.
     */
    public final void playRingtone(String soundPath, boolean ramp) {
        // A blank path or a file that no longer exists falls back to the system tone.
        if (soundPath == null || soundPath.length() <= 0 || !new File(soundPath).exists()) {
            soundPath = null;
        }
        // Uses the default ringtone URI when no default alarm tone is set.
        Uri systemAlarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (systemAlarm == null)
            systemAlarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        // custom file first, then the system tone
        List<PlayerSource> candidates = new ArrayList<>();
        if (soundPath != null)
            candidates.add(new FileSource(soundPath));
        // With no custom file and no system tone the list is empty, nothing plays and soundPlaying
        // ends false.
        if (systemAlarm != null)
            candidates.add(new TaskCallback(1, this, systemAlarm));

        boolean playing = false;
        for (PlayerSource source : candidates) {
            MediaPlayer p = null;
            try {
                // A fresh MediaPlayer per attempt; a failed one is released in the catch.
                p = new MediaPlayer();
                source.setSource(p);

                // USAGE_ALARM plays on the alarm stream, the one boostVolume raises.
                p.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                // Looping keeps the tone going until stopSound.
                p.setLooping(true);

                // A ramped ring starts at 20% of the stream volume.
                float v = ramp ? 0.2f : 1.0f;
                p.setVolume(v, v);
                // prepare is synchronous, so a bad file throws here and the next candidate is
                // tried.
                p.prepare();
                p.start();
                // Assigned only after start succeeds, so player never refers to a half-set-up
                // instance.
                player = p;
                routeToSpeaker(p);
                playing = true;
                break; // first source that plays wins
            } catch (Exception e) {
                try {
                    if (p != null)
                        p.release();
                } catch (Exception ignored) {
                }
                player = null;
            }
        }
        soundPlaying = playing;
        if (playing && ramp) {
            int steps = 30;
            for (int i = 1; i <= steps; i++) {
                // Step i fires at 60000 * i / 30 ms, every 2 seconds up to 60 seconds; step 15
                // runs at 30000 ms. They sit on mainHandler, so stopSound cancels any not yet run.
                mainHandler.postDelayed(new VolumeRampStep(i, this, 2), 60_000L * i / steps);
            }
        }
    }

    /**
     * Builds but does not post the notification; callers hand it to startForeground or notify it
     * under NOTIF_ID.
     */
    public final Notification buildNotification(JSONObject data) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not reset its settings, so calling this
        // on every build keeps user changes.
        NotificationChannel channel = new NotificationChannel(CHANNEL,
                StringResources.get(this, "channelAlarm", "Alarm"), NotificationManager.IMPORTANCE_HIGH);
        // Silent and without vibration because this service plays its own sound and vibration;
        // bypassing Do Not Disturb keeps the alarm visible.
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        nm.createNotificationChannel(channel);

        Intent ui = new Intent(this, MainActivity.class);
        ui.setAction("uz.mysafa.alarm.RING");
        // The full alarm JSON travels in the "ring" extra so the opened activity receives the
        // alarm.
        ui.putExtra("ring", data.toString());
        ui.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT means each build replaces the extras of the same
        // PendingIntent.
        PendingIntent showIntent = PendingIntent.getActivity(this, 1, ui,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        boolean fajr = "fajr".equals(data.optString("kind"));
        String text;
        // Mission text takes precedence over owed, which takes precedence over the plain ringing
        // text.
        if (missionState == 1) {
            text = StringResources.get(this, "laMission", "Safa");
        } else if (owed) {
            text = StringResources.get(this, "laOwed", "Safa");
        } else {
            text = StringResources.get(this, "laRinging", "Safa");
        }

        // when the ring fired, else when it was scheduled, else now
        long when;
        // Example: firedAtMillis missing and atMillis set uses atMillis; both missing or zero uses
        // the current time.
        long firedAt = data.optLong("firedAtMillis", 0L);
        if (firedAt > 0L) {
            when = firedAt;
        } else {
            long at = data.optLong("atMillis", 0L);
            when = at > 0L ? at : System.currentTimeMillis();
        }

        String title;
        if (fajr) {
            title = StringResources.get(this, "akFajrTitle", "Bomdod alarmi");
        } else {
            title = StringResources.get(this, "akTitle", "Alarm");
        }

        // setWhen with setUsesChronometer shows time counting from that moment; the full-screen
        // intent lets the alarm open over the lock screen.
        Notification.Builder builder = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_safa).setColor(0xFFE9B44C).setContentTitle(title).setContentText(text)
                .setSubText(StringResources.get(this, "akMission", "Safa"))
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setWhen(when).setShowWhen(true).setUsesChronometer(true).setCategory(Notification.CATEGORY_ALARM)
                .setOngoing(true).setOnlyAlertOnce(true).setContentIntent(showIntent)
                .setFullScreenIntent(showIntent, true);
        // The API 36 calls sit in a catch-all so a device lacking them still builds the
        // notification.
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                builder.setShortCriticalText(title);
                builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
            } catch (Throwable ignored) {}
        }
        return builder.build();
    }

    // raises the alarm stream to at least 70% of its maximum
    public final void boostVolume() {
        try {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Example: a maximum of 7 gives (int) 4.9 = 4; a maximum of 1 gives 0, raised to 1. A
            // louder current setting is left as it is.
            int target = (int) (audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) * 0.7f);
            if (target < 1) target = 1;
            if (audio.getStreamVolume(AudioManager.STREAM_ALARM) < target) {
                // Flag 0 changes the volume without showing the system volume UI.
                audio.setStreamVolume(AudioManager.STREAM_ALARM, target, 0);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Updates the visible notification in place without touching foreground state; skipped when no
     * alarm is held, and failures are ignored.
     */
    public final void postNotification() {
        JSONObject a = alarmData;
        if (a != null) {
            try {
                getSystemService(NotificationManager.class).notify(NOTIF_ID, buildNotification(a));
            } catch (Exception ignored) {}
        }
    }

    public final void resumeRing() {
        try {
            JSONObject a = alarmData;
            if (a == null) {
                String reload = getSharedPreferences(PREFS, MODE_PRIVATE).getString("ring", null);
                a = reload != null ? new JSONObject(reload) : null;
                if (a == null) return;
            }
            // A passive ring with a live player is left alone, so repeated resume requests do not
            // restart the tone.
            if (missionState != 0 || player == null) { // otherwise already ringing
                cancelWatch();
                missionState = 0;
                alarmData = a;
                stopSound();
                startForeground(NOTIF_ID, buildNotification(a));
                // Resumed rings start at full volume with no ramp.
                playRingtone(a.optString("soundPath"), false);
                if (a.optBoolean("vibration", true)) startVibration(false);
                scheduleTimers();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // With a headset or Bluetooth output connected, prefer the built-in speaker.
    public final void routeToSpeaker(MediaPlayer p) {
        // setPreferredDevice needs API 28; older devices keep default routing.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioDeviceInfo[] devices = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                // Only the first headset-type output matters: once found, the built-in speaker is
                // looked up and preferred and the method returns; with no such output routing is
                // unchanged.
                for (AudioDeviceInfo device : devices) {
                    int type = device.getType();
                    if (type != AudioDeviceInfo.TYPE_WIRED_HEADPHONES && type != AudioDeviceInfo.TYPE_WIRED_HEADSET
                            && type != AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && type != AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            && type != AudioDeviceInfo.TYPE_USB_HEADSET) {
                        continue;
                    }
                    AudioDeviceInfo speaker = null;
                    for (AudioDeviceInfo candidate : devices) {
                        if (candidate.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                            speaker = candidate;
                            break;
                        }
                    }
                    if (speaker != null) p.setPreferredDevice(speaker);
                    return;
                }
            } catch (Exception ignored) {}
        }
    }

    // schedules the next reminder burst, if it still falls inside the alarm window
    public final void scheduleBurst() {
        JSONObject a = alarmData;
        if (a != null) {
            // Example: now plus 180000 ms must fall before windowEndMillis, so with the window
            // ending in two minutes no burst is set; a missing windowEndMillis counts as no end.
            long at = System.currentTimeMillis() + FIRST_BURST_MS;
            if (at < a.optLong("windowEndMillis", Long.MAX_VALUE)) {
                AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                PendingIntent showIntent = PendingIntent.getActivity(this, BURST_CODE,
                        new Intent(this, MainActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(at, showIntent);
                Intent fire = new Intent(this, AlarmService.class).setAction("uz.mysafa.alarm.BURST_RING");
                // Same code and action as cancelBurst builds, so one burst alarm is pending at a
                // time and cancelBurst can remove it.
                am.setAlarmClock(info, PendingIntent.getForegroundService(this, BURST_CODE, fire,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
    }

    /**
     * Clears every mainHandler task first so ramp steps and RingTask 0 cannot act after the player
     * is gone; missionHandler and burstHandler are left to the callers.
     */
    public final void stopSound() {
        mainHandler.removeCallbacksAndMessages(null);
        soundPlaying = false;
        try {
            // The catch covers a player in a state where stop throws; player is nulled either way.
            if (player != null) player.stop();
            if (player != null) player.release();
        } catch (Exception ignored) {}
        player = null;
        if (vibrator != null) vibrator.cancel();
    }

    /**
     * Resets burst timers first so repeated calls do not stack, then posts WatchdogTask 0 at 1 s,
     * WatchdogTask 1 at 5 s and RingTask 1 at 90 s on burstHandler, and RingTask 0 at 10 minutes
     * on mainHandler.
     */
    public final void scheduleTimers() {
        SystemClock.elapsedRealtime();
        cancelBurst();
        burstHandler.postDelayed(new WatchdogTask(this, 0), 1_000);
        mainHandler.postDelayed(new RingTask(this, 0), 600_000);
        burstHandler.postDelayed(new RingTask(this, 1), 90_000);
        boostVolume();
        burstHandler.postDelayed(new WatchdogTask(this, 1), 5_000);
    }

    public final void startVibration(boolean burst) {
        Vibrator v;
        // From API 31 the vibrator comes from VibratorManager; older versions use the single
        // vibrator service.
        if (Build.VERSION.SDK_INT >= 31) {
            v = ((VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        } else {
            v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        vibrator = v;
        // Entries are off, on, off in ms and repeat index 0 loops the whole pattern until
        // cancelled: a burst vibrates 900 on and 300 off, a ring 600 on and 800 off.
        long[] pattern = burst ? new long[]{0L, 900L, 300L} : new long[]{0L, 600L, 800L};
        if (v != null) {
            v.vibrate(VibrationEffect.createWaveform(pattern, 0));
        }
    }

    /**
     * Drops every burstHandler task, including the scheduleTimers timers and the 30-second burst
     * task, and cancels the system burst alarm through a matching PendingIntent; unlike
     * cancelWatch, exceptions here propagate.
     */
    public final void cancelBurst() {
        owed = false;
        burstHandler.removeCallbacksAndMessages(null);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getForegroundService(this, BURST_CODE,
                new Intent(this, AlarmService.class).setAction("uz.mysafa.alarm.BURST_RING"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pi);
        pi.cancel();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A start-only service; binding returns no interface.
        return null;
    }

    @Override
    public final void onDestroy() {
        // Releases audio and vibration and clears handler tasks but leaves the watch and burst
        // alarm clocks set, so they can still restart the service.
        stopSound();
        missionHandler.removeCallbacksAndMessages(null);
        owed = false;
        burstHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // When the app's task is removed, a running mission resumes the ring at once; otherwise
        // the foreground notification is re-posted for the held alarm.
        if (missionState == 1) {
            resumeRing();
        } else {
            JSONObject a = alarmData;
            if (a != null) {
                startForeground(NOTIF_ID, buildNotification(a));
            }
        }
        super.onTaskRemoved(intent);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so Java lets a checked exception be thrown here undeclared;
        // callers write throw rethrow(t) so flow analysis sees their method end.
        throw (T) thrown;
    }
}
