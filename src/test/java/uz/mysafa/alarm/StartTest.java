/*
 * Checks that setting up MainActivity under Robolectric registers a handler for each channel on
 * its engine's messenger, and that calls sent there get answered. start builds the activity and
 * hands back the messenger. call sends a MethodCall with null arguments and returns what a Replies
 * collector recorded. It reads that list as soon as messenger.call returns, with no looper idling,
 * so it only sees replies given synchronously.
 */
package uz.mysafa.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alarm.bridge.AlarmMethodHandler;

import androidx.lifecycle.PayloadHolder;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class StartTest {

    /** Records the replies a call gets, as "success", "error" or "notImplemented" and values. */
    public static final class Replies implements io.flutter.plugin.common.MethodChannel.Result {
        /**
         * A flat list in which each reply adds its tag first. success then adds the result and
         * error adds the code, so one success gives two entries and notImplemented gives one.
         */
        public final List<Object> got = new ArrayList<>();

        public void success(Object result) {
            got.add("success");
            got.add(result);
        }

        public void error(String code, String message, Object details) {
            got.add("error");
            got.add(code);
        }

        public void notImplemented() {
            got.add("notImplemented");
        }
    }

    static DartExecutor start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().engine.messenger;
    }

    static List<Object> call(DartExecutor messenger, String channel, String method) {
        Replies replies = new Replies();
        messenger.call(channel, new io.flutter.plugin.common.MethodCall(method, null), replies);
        return replies.got;
    }

    @Test
    public void startRegistersEveryChannelWithItsHandler() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> handlers = activity.engine.messenger.handlers;
        // The array index must equal each handler's type (for example, alarm at index 4 has type
        // 4), and every handler must hold this very activity.
        String[] names = {"widgets", "keychain", "review", "device", "alarm", "sounds"};
        for (int type = 0; type < names.length; type++) {
            AlarmMethodHandler handler = (AlarmMethodHandler) handlers.get("uz.mysafa.alarm/" + names[type]);
            assertEquals(names[type], type, handler.type);
            assertTrue(handler.activity == activity);
        }
        assertEquals("uz.mysafa.alarm/alarm", activity.methodChannel.name);
        assertEquals(26, ((PayloadHolder) handlers.get("com.example.just_audio.methods")).kind);
        // Six channel handlers plus the just_audio entry make seven, so any further registration
        // fails here.
        assertEquals(7, handlers.size());
    }

    @Test
    public void infoAnswersTheDeviceMapWithTheVersionName() {
        List<Object> got = call(start(), "uz.mysafa.alarm/device", "info");
        assertEquals("success", got.get(0));
        Map info = (Map) got.get(1);
        assertEquals("1.0.0", info.get("version"));
        assertEquals("1", info.get("build"));
        // processors must equal the test JVM's own count.
        assertEquals(Runtime.getRuntime().availableProcessors(), info.get("processors"));
        assertEquals(10, info.size());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals(List.of("notImplemented"), call(start(), "uz.mysafa.alarm/device", "battery"));
    }
}
