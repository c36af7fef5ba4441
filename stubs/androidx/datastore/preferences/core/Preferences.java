// Stand-in for AndroidX DataStore's Preferences.Key.
package androidx.datastore.preferences.core;

/**
 * Keys here match by identity, not name.
 */
public abstract class Preferences {
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
