// Stand-in for the recent-keys store of a Flutter DataStore plugin.
package storage;

import config.PreferenceEditor;
import config.PreferenceKey;

public class RecentKeyStore {
    public static PreferenceKey countKey;
    public static PreferenceKey latestKey;

    public static PreferenceKey findKey(PreferenceEditor editor, String key) {
        return null;
    }

    public static void removeKey(PreferenceEditor editor, String key) {
    }
}
