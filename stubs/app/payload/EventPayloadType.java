// Stand-in for the payload type of a Firebase components Event.
package app.payload;

public class EventPayloadType {
}
