// Stand-in for Play services' LocationSettingsResponse: result holds the location states.
package settings;

public class SettingsResponse {
    public Result result;

    /** Stand-in for Play services' LocationSettingsResult. */
    public static class Result {
        public LocationStates states;
    }
}
