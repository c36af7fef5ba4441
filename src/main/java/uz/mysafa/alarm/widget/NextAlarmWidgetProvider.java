/*
 * Draws the next-alarm widget. Updates and option changes both go through updateNextAlarm, which
 * loads the stored snapshot once and renders one RemoteViews per widget id. The size for each id
 * comes from that widget's options, with SMALL as the fallback. Disabling the last widget triggers
 * a refresh of all widgets.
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

/** Next-alarm widget. */
public final class NextAlarmWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        updateNextAlarm(context, manager, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager manager, int appWidgetId, android.os.Bundle newOptions) {
        // Only the widget whose options changed is redrawn.
        updateNextAlarm(context, manager, new int[]{appWidgetId});
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmUtils.refreshAllWidgets(context);
    }

    public static void updateNextAlarm(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Loaded once and shared by every id in the batch; an empty id array writes nothing.
        Snapshot snapshot = WidgetSnapshots.loadSnapshot(context);
        WidgetSize fallback = WidgetSize.SMALL;
        for (int id : appWidgetIds) {
            android.os.Bundle opts = null;
            try {
                // If reading the options throws, opts stays null and sizeFromOptions gets null
                // along with the fallback.
                opts = manager.getAppWidgetOptions(id);
            } catch (Exception ignored) {}
            WidgetSize size = WidgetRenderer.sizeFromOptions(opts, fallback);
            android.widget.RemoteViews views = WidgetRenderer.buildAlarmViews(context, snapshot, size);
            manager.updateAppWidget(id, views);
        }
    }
}
