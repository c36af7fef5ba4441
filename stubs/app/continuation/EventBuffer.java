// Stand-in for CameraX camera-pipe's buffered event observer (shrunk into app.continuation).
package app.continuation;

public class EventBuffer {
    /** The buffered events (a Kotlin ArrayDeque). */
    public Object buffer;
    /** The channel the events are sent on (a kotlinx.coroutines Channel). */
    public Object channel;
}
