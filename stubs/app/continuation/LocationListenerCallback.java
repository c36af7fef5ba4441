package app.continuation;

public class LocationListenerCallback {
}
