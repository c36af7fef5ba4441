// Stand-in for AndroidX DataStore's Preferences.Key.
package config;

public class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
