/*
 * Draws the prayer-times widget. Updates and option changes both go through updatePrayerTimes,
 * which reads the stored snapshot once for the batch. For each id it picks a size from that
 * widget's options, falling back to SMALL, and pushes the prayer views. Disabling the last widget
 * triggers a full refresh through AlarmUtils.
 */
package uz.mysafa.alarm.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import elnotro.AlarmUtils;

import app.util.WidgetSnapshots;

import app.solvitix.Snapshot;
import app.solvitix.WidgetRenderer;
import app.solvitix.WidgetSize;

/** Prayer-times widget. */
public final class PrayerTimesWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        updatePrayerTimes(context, manager, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager manager, int appWidgetId, android.os.Bundle newOptions) {
        // Wraps the single id so the same batch method serves option changes.
        updatePrayerTimes(context, manager, new int[]{appWidgetId});
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmUtils.refreshAllWidgets(context);
    }

    public static void updatePrayerTimes(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // One snapshot load serves every widget id in this call.
        Snapshot snapshot = WidgetSnapshots.loadSnapshot(context);
        WidgetSize fallback = WidgetSize.SMALL;
        for (int id : appWidgetIds) {
            android.os.Bundle opts = null;
            try {
                // A failed options lookup is ignored; null opts leaves the size to the fallback.
                opts = manager.getAppWidgetOptions(id);
            } catch (Exception ignored) {}
            WidgetSize size = WidgetRenderer.sizeFromOptions(opts, fallback);
            android.widget.RemoteViews views = WidgetRenderer.buildPrayerViews(context, snapshot, size);
            manager.updateAppWidget(id, views);
        }
    }
}
