package util;

import android.content.Context;

import org.json.JSONObject;

/**
 * Texts for the alarm notification. The Dart side sends them in the user's language through
 * "setStrings"; until then, or for a key it did not send, the caller's fallback is used.
 */
public final class StringResources {

    public static String get(Context context, String key, String fallback) {
        String stored = context.getSharedPreferences("safa_alarm_engine", 0).getString("native_strings", null);
        if (stored == null) return fallback;
        try {
            Object value = new JSONObject(stored).opt(key);
            // Only a string is shown; a missing key, null or any other value keeps the fallback.
            return value instanceof String ? (String) value : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }
}
