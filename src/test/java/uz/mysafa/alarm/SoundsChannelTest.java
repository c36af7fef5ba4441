/*
 * Checks the sounds channel on MainActivity, with a Robolectric SoundPool shadow that also logs
 * setVolume and stop calls. Cue samples go into tonePool, keyed by name in soundIds, and can play
 * only after the pool reports their load as successful. A cue stop answers at once and then fades
 * in posted steps. A single ring sample in ringPool follows a load, play and release cycle. Calls
 * go straight through the engine's messenger, and loaded() fires the pool's load-complete notice
 * that the channel waits for.
 */
package uz.mysafa.alarm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.time.Duration;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Sound cues and the ring sample (uz.mysafa.alarm/sounds), with Robolectric's SoundPool as the device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundsChannelTest.RecordingSoundPool.class)
public final class SoundsChannelTest {

    /** Robolectric's SoundPool that also records the volume changes and stops of streams. */
    @Implements(SoundPool.class)
    public static final class RecordingSoundPool extends ShadowSoundPool {
        /**
         * Static because Robolectric creates the shadow instance; the list outlives a test, so
         * setUp clears it.
         */
        static final List<String> streamCalls = new ArrayList<>();

        @Implementation
        protected void setVolume(int streamId, float left, float right) {
            // Logged as id and left volume; rounded() parses this shape, and the right volume is
            // ignored.
            streamCalls.add(streamId + " " + left);
        }

        @Implementation
        protected void stop(int streamId) {
            streamCalls.add("stop " + streamId);
        }
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        RecordingSoundPool.streamCalls.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Unlike a call that idles afterwards, the looper is not run here, so posted work such as a
     * fade is still pending when the reply comes back.
     */
    private Object call(String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        // An array, because the anonymous Result can only write through an effectively final
        // reference; the marker stays if no reply is given at once.
        Object[] got = {"no reply"};
        activity.engine.messenger.call("uz.mysafa.alarm/sounds", new io.flutter.plugin.common.MethodCall(method, args), new io.flutter.plugin.common.MethodChannel.Result() {
            public void success(Object result) { got[0] = result; }
            public void error(String code, String message, Object details) { got[0] = "error " + code; }
            public void notImplemented() { got[0] = "notImplemented"; }
        });
        return got[0];
    }

    /** The device finishing (or failing) the load of a cue pool sample. */
    private void loaded(String path, boolean ok) {
        shadowOf(activity.tonePool).notifyPathLoaded(path, ok);
    }

    @Test
    public void cueLoadThenCuePlayPlaysAtTheDefaultVolume() {
        assertEquals(true, call("cueLoad", "name", "tick", "path", "/cues/tick.ogg"));
        loaded("/cues/tick.ogg", true);
        assertEquals(true, call("cuePlay", "name", "tick"));
        ShadowSoundPool.Playback played = shadowOf(activity.tonePool).getPathPlaybacks("/cues/tick.ogg").get(0);
        // With no volume in the call, the cue plays at 0.7.
        assertEquals(0.7f, played.leftVolume, 1e-6f);
        assertEquals(false, call("cuePlay", "name", "unknown"));
        // Without a path, the load is refused.
        assertEquals(false, call("cueLoad", "name", "tock"));
    }

    @Test
    public void cueStopFadesToSilenceInEightStepsThenStopsAndASecondStopFindsNothing() {
        call("cueLoad", "name", "tick", "path", "/cues/tick.ogg");
        loaded("/cues/tick.ogg", true);
        call("cuePlay", "name", "tick");
        // Starting from 0.8, each step lowers the volume by 0.1: 0.7 through 0.0 is eight
        // setVolume calls on stream 1, then stop.
        assertEquals(null, call("cueStop", "name", "tick", "volume", 0.8));
        // Answered before the fade runs.
        assertTrue(RecordingSoundPool.streamCalls.isEmpty());
        // 240 ms of idling lets every step of the fade run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(240));
        assertEquals(Arrays.asList("1 0.7", "1 0.6", "1 0.5", "1 0.4", "1 0.3", "1 0.2", "1 0.1", "1 0.0", "stop 1"),
                rounded(RecordingSoundPool.streamCalls));
        // The stream is already stopped, so the second stop answers but logs nothing and the count
        // stays at nine.
        assertEquals(null, call("cueStop", "name", "tick"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(240));
        assertEquals(9, RecordingSoundPool.streamCalls.size());
    }

    @Test
    public void cueReloadsOnlyWhenThePathChanged() {
        call("cueLoad", "name", "tick", "path", "/cues/a.ogg");
        Object first = activity.soundIds.get("tick");
        loaded("/cues/a.ogg", true);
        // The same path keeps the existing sample id, so no reload happens and play still works.
        call("cueLoad", "name", "tick", "path", "/cues/a.ogg");
        assertEquals(first, activity.soundIds.get("tick"));
        assertEquals(true, call("cuePlay", "name", "tick"));
        // A new path unloads the old sample; the cue waits for the new load.
        assertEquals(true, call("cueLoad", "name", "tick", "path", "/cues/b.ogg"));
        assertFalse(first.equals(activity.soundIds.get("tick")));
        // The new sample has not reported loaded yet.
        assertEquals(false, call("cuePlay", "name", "tick"));
    }

    @Test
    public void cuePlayIsRefusedBeforeTheLoadCompletedAndAfterAFailedLoad() {
        call("cueLoad", "name", "tick", "path", "/cues/tick.ogg");
        assertEquals(false, call("cuePlay", "name", "tick"));
        // A failed load keeps the cue unplayable.
        loaded("/cues/tick.ogg", false);
        assertEquals(false, call("cuePlay", "name", "tick"));
    }

    @Test
    public void ringSamplePlaysOnlyBetweenItsCompletedLoadAndRelease() {
        assertEquals(true, call("load", "path", "/ring/fajr.ogg"));
        // Load accepts the path at once, but play waits for the completed load.
        assertEquals(false, call("play"));
        SoundPool ringPool = activity.ringPool;
        shadowOf(ringPool).notifyPathLoaded("/ring/fajr.ogg", true);
        assertEquals(true, call("play"));
        assertTrue(shadowOf(ringPool).wasPathPlayed("/ring/fajr.ogg"));
        assertEquals(null, call("release"));
        // Release forgets the sample, so play is refused again.
        assertEquals(false, call("play"));
    }

    @Test
    public void ringSampleIsRefusedAfterAFailedLoad() {
        call("load", "path", "/ring/fajr.ogg");
        shadowOf(activity.ringPool).notifyPathLoaded("/ring/fajr.ogg", false);
        assertEquals(false, call("play"));
    }

    /**
     * The logged floats may carry rounding error, so each volume is rounded to one decimal, as in
     * 0.70000005 to 7 and then to 0.7. Stop entries pass through unchanged.
     */
    private static List<String> rounded(List<String> calls) {
        List<String> out = new ArrayList<>();
        for (String c : calls) {
            String[] parts = c.split(" ");
            out.add(c.startsWith("stop") ? c : parts[0] + " " + Math.round(Float.parseFloat(parts[1]) * 10) / 10.0);
        }
        return out;
    }
}
