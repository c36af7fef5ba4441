package app.handlers;

public class CallbackAdapter {
}
