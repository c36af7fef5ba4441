package service;

import android.content.Context;
import android.content.Intent;

import uz.mysafa.alarm.AlarmService;

/** Sends an action to the running AlarmService. */
public final class RingCommands {

    /**
     * extras, when given, adds its extras to the intent before the start. A plain start is
     * enough: these calls come from the app's own UI, which is in the foreground.
     */
    public static void send(Context context, String action, kotlin.jvm.functions.Function1 extras) {
        Intent intent = new Intent(context, AlarmService.class).setAction(action);
        if (extras != null) {
            extras.invoke(intent);
        }
        context.startService(intent);
    }

    // The service stops the sound, forgets the stored ring and stops itself.
    public static void stop(Context context) {
        send(context, "uz.mysafa.alarm.STOP_RING", null);
    }
}
