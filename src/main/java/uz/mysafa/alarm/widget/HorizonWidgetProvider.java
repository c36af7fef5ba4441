/*
 * Widget provider whose updates and removals refresh every widget through AlarmUtils, while a size
 * or option change redraws only the horizon widgets from the stored snapshot.
 */
package uz.mysafa.alarm.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import elnotro.AlarmUtils;

import app.util.WidgetSnapshots;

/** Horizon widget. */
public final class HorizonWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        AlarmUtils.refreshAllWidgets(context);
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager manager, int appWidgetId, android.os.Bundle newOptions) {
        Context app = context.getApplicationContext();
        // Uses the application context for both the manager and the snapshot, and redraws every
        // horizon widget, not only appWidgetId.
        AlarmUtils.updateHorizonWidgets(app, AppWidgetManager.getInstance(app), WidgetSnapshots.loadSnapshot(app));
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmUtils.refreshAllWidgets(context);
    }
}
