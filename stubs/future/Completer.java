// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package future;

public class Completer {
    public boolean set(Object value) {
        return false;
    }
}
