package app.payload;

public class EventPayloadType {
}
