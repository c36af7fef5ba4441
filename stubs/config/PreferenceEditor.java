// Stand-in for datastore's MutablePreferences (config.PreferenceMap is the same type).
package config;

import java.util.Map;

public class PreferenceEditor {
    public final Map<PreferenceKey, Object> map;
    public final AtomicFlag frozen;

    public PreferenceEditor(Map<PreferenceKey, Object> map, boolean startFrozen) {
        this.map = map;
        frozen = new AtomicFlag(startFrozen);
    }

    // Raw, because CameraResultMapper casts its entry set to Set<Map.Entry>; PreferenceMap
    // narrows it again for the Kotlin callers.
    public Map asMap() {
        return map;
    }

    public void set(PreferenceKey key, Object value) {
        map.put(key, value);
    }
}
