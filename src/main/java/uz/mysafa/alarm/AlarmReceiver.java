package uz.mysafa.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the fires that AlarmUtils.scheduleFire arms. The fire becomes the stored ring, then the
 * service rings it.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String fire = intent.getStringExtra("fire");
        if (!"uz.mysafa.alarm.ALARM_FIRE".equals(intent.getAction()) || fire == null) {
            return;
        }
        // Stored before the start: snooze, getRingLaunch, the service's RESUME, WATCH and BURST
        // starts and the boot receiver all read the ring from here.
        context.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).edit().putString("ring", fire).apply();
        // Passed as "fire" so the service takes the real ring path, as BootReceiver does.
        context.startForegroundService(new Intent(context, AlarmService.class).putExtra("fire", fire));
    }
}
