// Stand-in for AndroidX DataStore's MutablePreferences (written once as androidx.datastore.preferences.core.MutablePreferences).
package config;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public class PreferenceMap extends MutablePreferences {
    public PreferenceMap(Map<Preferences.Key, Object> map, boolean startFrozen) {
        super(map, startFrozen);
    }

    @Override
    public Map<Preferences.Key, Object> asMap() {
        // Hands out the live backing map; DataStore returns an unmodifiable map.
        return map;
    }
}
