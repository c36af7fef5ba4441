package alarm.bridge;

import uz.mysafa.alarm.AlarmService;

/**
 * Timed steps of a ring. Mode 0 is the ten-minute task on mainHandler, mode 1 the 90 s task and
 * mode 2 the end of a reminder burst, both on burstHandler.
 */
public final class RingTask implements Runnable {
    public final AlarmService service;
    public final int mode;

    public RingTask(AlarmService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AlarmService s = service;
        switch (mode) {
            case 0:
                // After ten minutes the ring goes quiet. The stored ring stays, so reminder bursts
                // keep coming while the window is open.
                s.stopSound();
                s.scheduleBurst();
                return;
            case 1:
                // Still ringing after 90 s: the notification switches to the owed text.
                s.owed = true;
                s.postNotification();
                return;
            case 2:
                // The burst is over; the alarm is still owed until the user acts.
                s.stopSound();
                s.owed = true;
                s.postNotification();
                s.scheduleBurst();
                return;
            default:
                return;
        }
    }
}
