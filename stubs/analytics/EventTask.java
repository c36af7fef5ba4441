// Stand-in for a media3 analytics listener event (shrunk lambda picked by mode).
package analytics;

public class EventTask {
    public EventTask(int mode) {
    }
}
