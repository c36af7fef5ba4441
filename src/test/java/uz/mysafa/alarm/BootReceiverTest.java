/*
 * Checks that boot, time-change and timezone-change broadcasts arm the stored future fires again
 * through AlarmManager. They must also restart AlarmService only for a stored ring whose window is
 * still open. Before each broadcast, broadcast() writes the ring into the engine's preferences and
 * clears the started services and every scheduled alarm. It then drains the main looper, so the
 * receiver has finished before anything is checked. armedCodes() reads back the request codes of
 * what got armed.
 */
package uz.mysafa.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Boot and clock broadcasts, delivered by the system to the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passing null for the ring removes the stored entry, since putString with a null value
     * deletes the key.
     */
    private void broadcast(String action, JSONObject ring) {
        app.getSharedPreferences("safa_alarm_engine", 0).edit()
                .putString("ring", ring == null ? null : ring.toString()).commit();
        shadowOf(app).clearStartedServices();
        // Nothing stays armed from before, so what is armed afterwards is this broadcast's doing.
        AlarmManager am = app.getSystemService(AlarmManager.class);
        // Iterates over a copy because cancel removes entries from the list the shadow hands back.
        for (ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(shadowOf(am).getScheduledAlarms())) am.cancel(a.operation);
        // The package makes the intent reach this app's manifest receiver.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        // Runs the receiver's delivery, which the looper holds until idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Integer> armedCodes() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Every armed alarm must target AlarmReceiver, whatever its code.
            assertEquals(AlarmReceiver.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
            codes.add(shadowOf(a.operation).getRequestCode());
        }
        // Sorted, so the check does not depend on the order of arming.
        codes.sort(null);
        return codes;
    }

    @Test
    public void bootRearmsFutureFiresAndRestoresOnlyARingInsideItsWindow() throws Exception {
        // Exact alarms are allowed, as after the user grants them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long now = System.currentTimeMillis();
        JSONArray fires = new JSONArray()
                .put(new JSONObject().put("alarmId", 1).put("atMillis", now - 60_000))
                .put(new JSONObject().put("alarmId", 2).put("atMillis", now + 60_000))
                .put(new JSONObject().put("alarmId", 3).put("atMillis", now + 120_000).put("isSnooze", true));
        app.getSharedPreferences("safa_alarm_engine", 0).edit().putString("fires", fires.toString()).commit();

        JSONObject open = new JSONObject().put("alarmId", 2).put("windowEndMillis", now + 600_000);
        // Ring 2's window ends ten minutes from now, so it counts as open.
        broadcast(Intent.ACTION_BOOT_COMPLETED, open);
        // The past fire is skipped; the snooze takes its own code.
        assertEquals(List.of(4999, 5000), armedCodes());
        // The restored ring is handed back verbatim as the same fire extra a new ring arrives
        // with.
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), restart.getComponent().getClassName());
        assertEquals(open.toString(), restart.getStringExtra("fire"));

        // A closed window, or none at all, restores nothing; the alarms are armed again all the same.
        broadcast(Intent.ACTION_TIME_CHANGED, new JSONObject().put("windowEndMillis", now - 1));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(List.of(4999, 5000), armedCodes());
        // A ring with no windowEndMillis at all is treated as closed.
        broadcast(Intent.ACTION_TIMEZONE_CHANGED, new JSONObject().put("alarmId", 2));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(List.of(4999, 5000), armedCodes());
    }
}
