package uz.mysafa.alarm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import alarm.bridge.ValueStore;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import uz.mysafa.alarm.widget.HorizonWidgetProvider;
import uz.mysafa.alarm.widget.NextAlarmWidgetProvider;
import uz.mysafa.alarm.widget.PrayerTimesWidgetProvider;
import uz.mysafa.alarm.widget.QuoteWidgetProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs MainActivity under Robolectric and plays the Dart side. Each line of the file
 * named by -Dstart is one call, "<channel> <method> [<JSON argument>]", or a system event,
 * "system <event> [<argument>]"; empty lines and lines starting with # are skipped. It prints
 * each reply and each call the app makes to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public final class Start {

    private ActivityController<MainActivity> activity;
    private ServiceController<AlarmService> service;
    private int startId;

    @Test
    public void start() throws Exception {
        // The device plays any sound source, a minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        int shown = printToDart(activity.get().engine.messenger, 0);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("start", "examples/start.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("system")) {
                shown = system(parts[1], parts.length > 2 ? parts[2] : null, shown);
            } else {
                Object argument = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
                activity.get().engine.messenger.call(parts[0], new io.flutter.plugin.common.MethodCall(parts[1], argument), new io.flutter.plugin.common.MethodChannel.Result() {
                    public void success(Object result) {
                        System.out.println("success " + json(result));
                    }

                    public void error(String code, String message, Object details) {
                        System.out.println("error " + code + " " + message);
                    }

                    public void notImplemented() {
                        System.out.println("notImplemented");
                    }
                });
            }
            // Posted work (replies from tasks, rings) completes before the next line, and what the
            // app started reaches its service and activity as the system would deliver it.
            Application app = RuntimeEnvironment.getApplication();
            for (int round = 0; round < 3; round++) {
                shadowOf(getMainLooper()).idle();
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                    if (service == null) {
                        service = Robolectric.buildService(AlarmService.class, i).create();
                    }
                    service.withIntent(i).startCommand(0, ++startId);
                }
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    activity.newIntent(i);
                }
            }
            shown = printToDart(activity.get().engine.messenger, shown);
        }
    }

    /**
     * The system's side: "system fire [<request code>]" (that armed alarm, or the earliest, goes
     * off), "system notification" (the ring notification's full-screen intent opens the app),
     * "system widgets" (one of each widget is placed and drawn, and its texts printed), "system
     * loaded <path>" (the device finished loading a sound sample), "system wait <seconds>" (time
     * passes) and "system restart" (the app process starts again: what it held in memory, its
     * service too, is gone, what it stored stays).
     */
    private int system(String event, String argument, int shown) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (event) {
            case "fire":
                ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
                ShadowAlarmManager.ScheduledAlarm next = null;
                for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    if (argument != null ? shadowOf(alarm.operation).getRequestCode() == Integer.parseInt(argument)
                            : next == null || alarm.triggerAtTime < next.triggerAtTime) {
                        next = alarm;
                    }
                }
                if (next != null) {
                    alarms.fireAlarm(next);
                }
                System.out.println(next == null ? "no alarm armed" : "fired " + shadowOf(next.operation).getRequestCode());
                return shown;
            case "notification":
                for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                    if (posted.getNotification().fullScreenIntent != null) {
                        posted.getNotification().fullScreenIntent.send();
                    }
                }
                return shown;
            case "loaded":
                for (SoundPool pool : new SoundPool[]{activity.get().tonePool, activity.get().ringPool}) {
                    try {
                        shadowOf(pool).notifyPathLoaded(argument, true);
                    } catch (RuntimeException notThisPool) {
                        // The pool is not made yet, or it never loaded that path.
                    }
                }
                return shown;
            case "widgets":
                // The user places one of each widget (once); the system asks its provider to draw.
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                Class[] providers = {NextAlarmWidgetProvider.class, PrayerTimesWidgetProvider.class,
                        QuoteWidgetProvider.class, HorizonWidgetProvider.class};
                int[] layouts = {R.layout.widget_alarm_medium, R.layout.widget_prayer_large,
                        R.layout.widget_quote_medium, R.layout.widget_horizon_medium};
                for (int k = 0; k < providers.length; k++) {
                    ComponentName name = new ComponentName(app, providers[k]);
                    if (manager.getAppWidgetIds(name).length == 0) {
                        shadowOf(manager).createWidget(providers[k], layouts[k]);
                    } else {
                        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(name)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(name)));
                        shadowOf(getMainLooper()).idle();
                    }
                    StringBuilder texts = new StringBuilder(providers[k].getSimpleName() + ":");
                    describe(shadowOf(manager).getViewFor(manager.getAppWidgetIds(name)[0]), texts);
                    System.out.println(texts);
                }
                return shown;
            case "wait":
                // Time passes on the device: what the app posted for then runs.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(argument)));
                return shown;
            case "restart":
                // The process dies with its service; alarms and stored data stay.
                if (service != null) {
                    service.destroy();
                    service = null;
                }
                AlarmService.soundPlaying = false;
                ValueStore.values.clear();
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                return printToDart(activity.get().engine.messenger, 0);
            default:
                System.out.println("unknown system event " + event);
                return shown;
        }
    }

    /** The texts a widget shows, and the size of a drawn bitmap. */
    static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            out.append(" [bitmap ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the calls to Dart from index from on; returns how many have been printed. */
    static int printToDart(DartExecutor messenger, int from) {
        for (; from < messenger.toDart.size(); from++) {
            kotlin.Pair sent = messenger.toDart.get(from);
            io.flutter.plugin.common.MethodCall call = (io.flutter.plugin.common.MethodCall) sent.getSecond();
            System.out.println("to Dart " + sent.getFirst() + " " + call.method + " " + json(call.arguments));
        }
        return from;
    }

    /** The Java value the standard codec gives for a JSON value. */
    static Object toJava(Object value) throws Exception {
        if (value instanceof JSONObject) {
            HashMap map = new HashMap();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList list = new ArrayList();
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        // JSONTokener already gives Integer, Long, Double, Boolean and String.
        return value == JSONObject.NULL ? null : value;
    }

    static String json(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }
}
