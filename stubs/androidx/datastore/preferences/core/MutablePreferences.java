// Stand-in for AndroidX DataStore's MutablePreferences (config.PreferenceMap is the same type).
package androidx.datastore.preferences.core;

import config.AtomicFlag;

import java.util.Map;

public class MutablePreferences {
    public final Map<Preferences.Key, Object> map;
    public final AtomicFlag frozen;

    public MutablePreferences(Map<Preferences.Key, Object> map, boolean startFrozen) {
        this.map = map;
        frozen = new AtomicFlag(startFrozen);
    }

    // Raw, because CameraResultMapper casts its entry set to Set<Map.Entry>; PreferenceMap
    // narrows it again for the Kotlin callers.
    public Map asMap() {
        return map;
    }

    public void set(Preferences.Key key, Object value) {
        map.put(key, value);
    }
}
