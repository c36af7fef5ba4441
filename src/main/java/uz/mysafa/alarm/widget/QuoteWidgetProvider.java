/*
 * Draws the quote widget. Updates and option changes both call updateQuotes, which loads the
 * stored snapshot once and renders quote views for each id. The size comes from that widget's
 * options, falling back to MEDIUM rather than the SMALL the other providers use. Disabling the
 * last widget refreshes all widgets.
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

/** Quote widget. */
public final class QuoteWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        updateQuotes(context, manager, appWidgetIds);
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager manager, int appWidgetId, android.os.Bundle newOptions) {
        // Only the widget whose options changed is redrawn.
        updateQuotes(context, manager, new int[]{appWidgetId});
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmUtils.refreshAllWidgets(context);
    }

    public static void updateQuotes(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        Snapshot snapshot = WidgetSnapshots.loadSnapshot(context);
        // MEDIUM is the size used when the options yield none.
        WidgetSize fallback = WidgetSize.MEDIUM;
        for (int id : appWidgetIds) {
            android.os.Bundle opts = null;
            try {
                // Any exception leaves opts null, so rendering still goes ahead with the fallback
                // size.
                opts = manager.getAppWidgetOptions(id);
            } catch (Exception ignored) {}
            WidgetSize size = WidgetRenderer.sizeFromOptions(opts, fallback);
            android.widget.RemoteViews views = WidgetRenderer.buildQuoteViews(context, snapshot, size);
            manager.updateAppWidget(id, views);
        }
    }
}
