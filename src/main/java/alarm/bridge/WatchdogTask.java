package alarm.bridge;

import android.media.MediaPlayer;
import android.os.SystemClock;

import uz.mysafa.alarm.AlarmService;

/**
 * Checks on a running ring. Modes 0 (1 s) and 1 (5 s) are posted by scheduleTimers on
 * burstHandler and make sure the ring really plays and is loud; mode 2 is the in-process mission
 * watchdog on missionHandler, next to the AlarmManager watch that covers a dead process.
 */
public final class WatchdogTask implements Runnable {
    public final AlarmService service;
    public final int mode;

    public WatchdogTask(AlarmService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AlarmService s = service;
        switch (mode) {
            case 0:
            case 1:
                // A mission or a stopped ring must stay silent.
                if (s.missionState != 0 || s.alarmData == null) return;
                if (!isPlaying(s.player)) {
                    // The first start failed or the player went quiet: play again at full volume.
                    // stopSound is not used, as it would drop the ten-minute task on mainHandler;
                    // the silent player is released here instead.
                    try {
                        if (s.player != null) s.player.release();
                    } catch (Exception ignored) {}
                    s.player = null;
                    s.playRingtone(s.alarmData.optString("soundPath"), false);
                }
                // Something may have lowered the alarm stream since the start.
                if (mode == 1) s.boostVolume();
                return;
            case 2:
                // The chain ends with the mission; STOP_RING and a new ring also clear it.
                if (s.missionState != 1) return;
                long inactive = SystemClock.elapsedRealtime() - s.lastHeartbeatMillis;
                // Same rule as the MISSION_WATCH alarm: past the grace period the ring resumes,
                // otherwise the check runs again in 5 s.
                if (inactive > s.graceMillis) {
                    s.resumeRing();
                } else {
                    s.missionHandler.postDelayed(new WatchdogTask(s, 2), 5_000);
                }
                return;
            default:
                return;
        }
    }

    private static boolean isPlaying(MediaPlayer p) {
        try {
            return p != null && p.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }
}
