package uz.mysafa.alarm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import alarm.bridge.ValueStore;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.SoundPool;
import android.service.notification.StatusBarNotification;

import app.channels.MessageBus;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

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
                activity.get().engine.messenger.call(parts[0], new hb.n(parts[1], argument), new g6.b_2() {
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
     * The system's side: "system fire" (the earliest armed alarm goes off), "system notification"
     * (the ring notification's full-screen intent opens the app), "system loaded <path>" (the device
     * finished loading a sound sample) and "system restart" (the app process starts again: what it
     * held in memory is gone, what it stored stays).
     */
    private int system(String event, String argument, int shown) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (event) {
            case "fire":
                ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
                ShadowAlarmManager.ScheduledAlarm next = null;
                for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    if (next == null || alarm.triggerAtTime < next.triggerAtTime) {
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
                    if (pool != null) {
                        shadowOf(pool).notifyPathLoaded(argument, true);
                    }
                }
                return shown;
            case "restart":
                ValueStore.values.clear();
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                return printToDart(activity.get().engine.messenger, 0);
            default:
                System.out.println("unknown system event " + event);
                return shown;
        }
    }

    /** Prints the calls to Dart from index from on; returns how many have been printed. */
    static int printToDart(MessageBus messenger, int from) {
        for (; from < messenger.toDart.size(); from++) {
            wb.g_2 sent = messenger.toDart.get(from);
            hb.n call = (hb.n) sent.second;
            System.out.println("to Dart " + sent.first + " " + call.a + " " + json(call.b));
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
