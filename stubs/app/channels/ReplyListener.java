package app.channels;

public class ReplyListener {
}
