// Stand-in for the shared_preferences plugin's DataStore read helper.
package app.util;

import config.PreferenceEditor;
import config.PreferenceKey;

public class Prefs {
    public static Object getOrDefault(PreferenceEditor editor, PreferenceKey key, Object defaultValue) {
        return defaultValue;
    }
}
