// Stand-in for Play services' GoogleApi.
package com.google.android.gms.common.api;

public class GoogleApi {
    /** Stand-in for GoogleApi.Settings. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
