package app.messages;

public class PushMessage {
}
