package uz.mysafa.alarm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * The start: runs MainActivity under Robolectric and plays the Dart side. Each line of the file
 * named by -Dstart is one call, "<channel> <method> [<JSON argument>]"; empty lines and lines
 * starting with # are skipped. It prints each reply and each call the app makes to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public final class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageBus messenger = activity.engine.messenger;
        int shown = printToDart(messenger, 0);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("start", "examples/start.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            Object argument = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
            messenger.call(parts[0], new hb.n(parts[1], argument), new g6.b_2() {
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
            // Posted work (replies from tasks, rings) completes before the next line.
            shadowOf(getMainLooper()).idle();
            shown = printToDart(messenger, shown);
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
