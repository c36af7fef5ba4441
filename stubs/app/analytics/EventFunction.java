// Stand-in for a media3 analytics listener event (shrunk lambda picked by mode).
package app.analytics;

public class EventFunction {
    public EventFunction(int mode) {
    }
}
