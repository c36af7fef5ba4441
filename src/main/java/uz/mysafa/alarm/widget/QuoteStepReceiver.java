/*
 * Handles the quote step broadcast. It moves the stored quote offset by the intent's delta,
 * clamped to the snapshot's quote range, and then refreshes all widgets. The offset is tied to the
 * snapshot it was computed for.
 */
package uz.mysafa.alarm.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import elnotro.AlarmUtils;

import kotlin.ranges.RangesKt;
import app.util.WidgetSnapshots;

import app.solvitix.Snapshot;

/** Steps the stored quote offset and refreshes the widgets. */
public final class QuoteStepReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (!"uz.mysafa.alarm.WIDGET_QUOTE_STEP".equals(action)) return;
        // A missing delta counts as 0, which only re-clamps the stored offset.
        int delta = intent.getIntExtra("delta", 0);
        Context app = context.getApplicationContext();
        Snapshot snapshot = WidgetSnapshots.loadSnapshot(app);
        // Without a snapshot the offset is left alone, but widgets are still refreshed.
        if (snapshot != null) {
            long stamp = snapshot.generatedAt;
            SharedPreferences prefs = app.getSharedPreferences("safa_widget", Context.MODE_PRIVATE);
            // The saved offset counts only if its stamp equals this snapshot's generatedAt; a
            // newer snapshot starts again from 0. Example: saved 2, delta +1, lastQuoteIndex 2
            // gives 3, clamped to 2; delta -1 from 0 stays 0.
            int stored = prefs.getLong("quote_offset_stamp", -1L) == stamp
                    ? RangesKt.coerceIn(prefs.getInt("quote_offset", 0), 0, snapshot.lastQuoteIndex()) : 0;
            int offset = RangesKt.coerceIn(stored + delta, 0, snapshot.lastQuoteIndex());
            // Saving the stamp together with the offset is what lets the check above spot a newer
            // snapshot.
            prefs.edit().putInt("quote_offset", offset).putLong("quote_offset_stamp", stamp).apply();
        }
        AlarmUtils.refreshAllWidgets(context);
    }
}
