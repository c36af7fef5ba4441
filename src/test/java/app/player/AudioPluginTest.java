/*
 * Tests the audio plugin's channel handler as the app's start registers it. Each call sends a
 * method with only an "id" argument through the engine's messenger and records the reply. The
 * handler's state, a map from id to entry, is read straight from the registered handler. The tests
 * check that init adds one entry per id and rejects duplicates, that the dispose calls mark
 * entries disposed and remove them, that other methods are not implemented, and that an engine
 * restart or removing the plugin disposes every entry.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.PayloadHolder;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.mysafa.alarm.MainActivity;
import uz.mysafa.alarm.StartTest;

/** The audio plugin as the start registers it, driven through its channel. */
@RunWith(RobolectricTestRunner.class)
public final class AudioPluginTest {
    /**
     * The method channel the handler is registered on.
     */
    static final String CHANNEL = "com.example.just_audio.methods";

    private FlutterEngine engine;
    private DartExecutor messenger;

    @Before
    public void start() {
        // A fully set-up MainActivity yields an engine with the audio plugin already registered.
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        messenger = engine.messenger;
    }

    /** The reply as a list: "success" and the value, "error" and the code, or "notImplemented". */
    private List<Object> call(String method, String id) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("id", id);
        // Replies keeps the answer in its got list, in the form given above.
        StartTest.Replies replies = new StartTest.Replies();
        messenger.call(CHANNEL, new io.flutter.plugin.common.MethodCall(method, arguments), replies);
        return replies.got;
    }

    private Map<String, na.d_2> players() {
        // The channel's handler is a PayloadHolder whose state is the id map itself, so changes
        // made by calls can be read through it.
        return (Map<String, na.d_2>) ((PayloadHolder) messenger.handlers.get(CHANNEL)).state;
    }

    /**
     * Arrays.asList is needed here because List.of rejects null elements.
     */
    private static final List<Object> NULL = Arrays.asList("success", null);
    /**
     * The dispose methods answer an empty map, not null.
     */
    private static final List<Object> EMPTY = List.of("success", Map.of());

    @Test
    public void initCreatesThePlayerUnderItsId() {
        assertEquals(NULL, call("init", "a"));
        na.d_2 player = players().get("a");
        assertEquals("a", player.id);
        // The entry keeps the same messenger it was created with.
        assertSame(messenger, player.messenger);
        assertFalse(player.disposed);
    }

    @Test
    public void secondInitWithTheSameIdIsRejectedAndKeepsTheFirstPlayer() {
        call("init", "a");
        na.d_2 first = players().get("a");
        // A duplicate id answers an error whose code names the id; the first entry stays in place
        // and undisposed.
        assertEquals(List.of("error", "Platform player a already exists"), call("init", "a"));
        assertSame(first, players().get("a"));
        assertFalse(first.disposed);
    }

    @Test
    public void disposePlayerDisposesOnlyThatPlayerAndAnswersEmptyAlsoForAnUnknownId() {
        call("init", "a");
        call("init", "b");
        na.d_2 a = players().get("a");
        assertEquals(EMPTY, call("disposePlayer", "a"));
        assertTrue(a.disposed);
        // Only "b" is left in the map. An unknown id is not an error and gets the same empty map.
        assertEquals(List.of("b"), new ArrayList<>(players().keySet()));
        assertEquals(EMPTY, call("disposePlayer", "unknown"));
        assertFalse(players().get("b").disposed);
    }

    @Test
    public void disposeAllPlayersDisposesEveryPlayer() {
        call("init", "a");
        call("init", "b");
        // Copied before the call, since the call empties the map.
        List<na.d_2> all = new ArrayList<>(players().values());
        assertEquals(EMPTY, call("disposeAllPlayers", null));
        assertTrue(all.get(0).disposed && all.get(1).disposed);
        assertTrue(players().isEmpty());
        // The id is free again.
        assertEquals(NULL, call("init", "a"));
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // Only init and the two dispose methods are handled; "play" is answered with
        // notImplemented.
        assertEquals(List.of("notImplemented"), call("play", "a"));
    }

    @Test
    public void engineRestartDisposesAllPlayers() {
        // The restart is simulated by calling the restart hook directly, without restarting the
        // engine.
        call("init", "a");
        na.d_2 player = players().get("a");
        // The engine's own restart listener tells every listener the engine restarts.
        new Disposer(1, engine).onPreEngineRestart();
        assertTrue(player.disposed);
        assertTrue(players().isEmpty());
    }

    @Test
    public void detachingDisposesPlayersAndClearsTheChannelHandler() {
        call("init", "a");
        na.d_2 player = players().get("a");
        // Removing the plugin from the engine detaches it: its entries are disposed and its
        // channel handler is cleared.
        engine.plugins.remove(AudioPlugin.class);
        assertTrue(player.disposed);
        assertNull(messenger.handlers.get(CHANNEL));
        // With no handler left, the messenger answers any call on the channel with notImplemented.
        assertEquals(List.of("notImplemented"), call("init", "a"));
    }
}
