package app.callback;

public class CallbackRelay {
}
