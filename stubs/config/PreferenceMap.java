// Stand-in for datastore's MutablePreferences (written once as config.PreferenceEditor).
package config;

import java.util.Map;

public class PreferenceMap extends PreferenceEditor {
    public PreferenceMap(Map<PreferenceKey, Object> map, boolean startFrozen) {
        super(map, startFrozen);
    }

    @Override
    public Map<PreferenceKey, Object> asMap() {
        return map;
    }
}
