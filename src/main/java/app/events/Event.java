/*
 * Immutable holder for one event payload; toString always labels the type with the
 * EventPayloadType class itself, not the payload's runtime class.
 */
package app.events;

import app.payload.EventPayloadType;

public final class Event {
    public final EventPayloadType payload;

    public Event(EventPayloadType payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "Event{" +
                "type: " + EventPayloadType.class +
                ", payload: " + payload +
                '}';
    }
}
