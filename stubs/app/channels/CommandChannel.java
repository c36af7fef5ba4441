package app.channels;

public class CommandChannel {
}
