// Stand-in for the Play services auth callback relay.
package app.callback;

public class CallbackRelay {
    public Callback getCallback() {
        return null;
    }

    public interface Callback {
        void onResult(Object result);

        void onError(Exception error);
    }
}
