// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package futures;

public interface CompleterAttacher {
    Object attachCompleter(Completer completer);
}
