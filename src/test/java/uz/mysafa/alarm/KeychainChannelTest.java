package uz.mysafa.alarm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarm.bridge.ValueStore;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The key-value store (uz.mysafa.alarm/keychain) and the review request (uz.mysafa.alarm/review). */
@RunWith(RobolectricTestRunner.class)
public final class KeychainChannelTest {
    private MainActivity activity;
    private SharedPreferences blockStore;

    @Before
    public void setUp() {
        // The cache is static, as in the app, so each test starts as a fresh process would.
        ValueStore.values.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        blockStore = activity.getSharedPreferences("block_store", 0);
    }

    /** Sends one call as Dart would and returns every reply it got once posted work ran. */
    private List<Object> call(String channel, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        List<Object> got = new ArrayList<>();
        activity.engine.messenger.call("uz.mysafa.alarm/" + channel, new io.flutter.plugin.common.MethodCall(method, args), new io.flutter.plugin.common.MethodChannel.Result() {
            public void success(Object result) { got.add(result); }
            public void error(String code, String message, Object details) { got.add("error " + code); }
            public void notImplemented() { got.add("notImplemented"); }
        });
        shadowOf(getMainLooper()).idle();
        return got;
    }

    @Test
    public void setStoresCompressedAndGetReadsItBackAfterARestart() {
        assertEquals(Arrays.asList((Object) null), call("keychain", "set", "key", "a", "value", "1"));
        assertTrue(blockStore.contains("a"));
        ValueStore.values.clear();
        assertEquals(Arrays.asList("1"), call("keychain", "get", "key", "a"));
        // The read filled the cache: it answers even with the store gone.
        blockStore.edit().clear().commit();
        assertEquals(Arrays.asList("1"), call("keychain", "get", "key", "a"));
    }

    @Test
    public void getAnswersRawUtf8WhenNotCompressedAndNullForAMissingKey() {
        blockStore.edit().putString("raw", Base64.encodeToString("plain".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).commit();
        assertEquals(Arrays.asList("plain"), call("keychain", "get", "key", "raw"));
        assertEquals(Arrays.asList((Object) null), call("keychain", "get", "key", "never"));
    }

    @Test
    public void deleteRemovesFromTheStoreAndLaterGetAnswersNullWithoutARead() {
        call("keychain", "set", "key", "a", "value", "1");
        assertEquals(Arrays.asList((Object) null), call("keychain", "delete", "key", "a"));
        assertFalse(blockStore.contains("a"));
        // A lone base-64 digit is unreadable and would fail a read; the cached deletion answers
        // before any.
        blockStore.edit().putString("a", "A").commit();
        assertEquals(Arrays.asList((Object) null), call("keychain", "get", "key", "a"));
    }

    @Test
    public void missingOrEmptyKeyIsAnErrorAndUnknownMethodNotImplemented() {
        assertEquals(Arrays.asList("error keychain"), call("keychain", "get"));
        assertEquals(Arrays.asList("error keychain"), call("keychain", "set", "key", "", "value", "1"));
        assertEquals(Arrays.asList("notImplemented"), call("keychain", "list", "key", "a"));
    }

    @Test
    public void valueOverTheLimitStaysInTheCacheOnly() {
        // Random letters compress to about 6 bits each, far above 4,000 bytes.
        StringBuilder big = new StringBuilder();
        Random random = new Random(7);
        for (int i = 0; i < 8000; i++) {
            big.append((char) ('a' + random.nextInt(26)));
        }
        assertEquals(Arrays.asList((Object) null), call("keychain", "set", "key", "big", "value", big.toString()));
        assertFalse(blockStore.contains("big"));
        assertEquals(Arrays.asList(big.toString()), call("keychain", "get", "key", "big"));
        ValueStore.values.clear();
        assertEquals(Arrays.asList((Object) null), call("keychain", "get", "key", "big"));
    }

    @Test
    public void failedStoreReadAnswersTheStoresError() {
        // A lone base-64 digit holds no whole byte, so the store cannot read the entry.
        blockStore.edit().putString("b", "A").commit();
        assertEquals(Arrays.asList("error keychain"), call("keychain", "get", "key", "b"));
        assertFalse(ValueStore.values.containsKey("b"));
    }

    @Test
    public void requestReviewAnswersTrueOnceTheFlowCompleted() {
        assertEquals(Arrays.asList(true), call("review", "requestReview"));
    }

    @Test
    public void failedReviewFlowAnswersFalseOnce() {
        // A finishing activity cannot show the flow, which fails both its listeners.
        activity.finish();
        assertEquals(Arrays.asList(false), call("review", "requestReview"));
    }
}
