/*
 * Chooses the work by action string. The horizon tick does the narrower redraw, and a null intent
 * or any other action falls through to the full refresh.
 */
package uz.mysafa.alarm.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import elnotro.AlarmUtils;

import app.util.WidgetSnapshots;

/** Redraws horizon widgets on a horizon tick and refreshes all widgets otherwise. */
public final class WidgetBoundaryReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if ("uz.mysafa.alarm.WIDGET_HORIZON_TICK".equals(action)) {
            // Uses the application context for the manager and the snapshot load, as the horizon
            // provider does.
            Context app = context.getApplicationContext();
            AlarmUtils.updateHorizonWidgets(app, AppWidgetManager.getInstance(app), WidgetSnapshots.loadSnapshot(app));
            return;
        }
        AlarmUtils.refreshAllWidgets(context);
    }
}
