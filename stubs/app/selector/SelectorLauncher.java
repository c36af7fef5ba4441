// Stand-in for AndroidX credentials' selector UI launcher.
package app.selector;

public class SelectorLauncher {
    public Callback getCallback() {
        return null;
    }

    public interface Callback {
        void onError(Exception error);
    }
}
