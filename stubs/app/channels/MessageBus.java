package app.channels;

public class MessageBus {
}
