// Stand-in for a geolocation plugin's error codes.
package errorcodes;

public enum ErrorCode {
    locationServicesDisabled,
    errorWhileAcquiringPosition;

    public String description() {
        return name();
    }
}
