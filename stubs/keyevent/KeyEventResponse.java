// Stand-in for Flutter's KeyEventChannel reply: callback is the response handler.
package keyevent;

public class KeyEventResponse {
    public Object callback;
}
