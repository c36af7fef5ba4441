package uz.mysafa.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import elnotro.AlarmUtils;

import org.json.JSONObject;

/**
 * After a reboot, an app update, a clock/timezone change or a change of the
 * exact-alarm permission, the alarms are scheduled again. If a stored ring
 * is still inside its window, the ring is started again.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Some devices send QUICKBOOT_POWERON on fast boot instead of BOOT_COMPLETED. Other
        // actions are ignored.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action) && !"android.intent.action.QUICKBOOT_POWERON".equals(action)
                && !Intent.ACTION_TIME_CHANGED.equals(action) && !Intent.ACTION_TIMEZONE_CHANGED.equals(action)
                && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)
                && !"android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED".equals(action)) {
            return;
        }
        try {
            // A failed reschedule still lets the stored ring be restored.
            AlarmUtils.rescheduleAllAlarms(context);
        } catch (Exception ignored) {
        }

        try {
            SharedPreferences prefs = context.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE);
            String r = prefs.getString("ring", null);
            JSONObject a = r != null ? new JSONObject(r) : null;
            // Unlike the service, this treats a missing windowEndMillis as 0, so such a ring is
            // not restored.
            boolean wasRinging = a != null && a.optLong("windowEndMillis") > System.currentTimeMillis();
            if (!wasRinging)
                return;
            // Passed as "fire" so the service takes the real ring path, which calls
            // startForeground.
            Intent i = new Intent(context, AlarmService.class).putExtra("fire", a.toString());
            context.startForegroundService(i);
        } catch (Exception ignored) {
        }
    }
}
