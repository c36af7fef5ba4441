// Stand-in for the shared_preferences plugin's DataStore read helper.
package app.util;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public class Prefs {
    public static Object getOrDefault(MutablePreferences editor, Preferences.Key key, Object defaultValue) {
        return defaultValue;
    }
}
