package mediautil;

public class ListenerEvent {
}
