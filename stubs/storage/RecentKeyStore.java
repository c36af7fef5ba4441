// Stand-in for the recent-keys store of a Flutter DataStore plugin.
package storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public class RecentKeyStore {
    public static Preferences.Key countKey;
    public static Preferences.Key latestKey;

    public static Preferences.Key findKey(MutablePreferences editor, String key) {
        return null;
    }

    public static void removeKey(MutablePreferences editor, String key) {
    }
}
