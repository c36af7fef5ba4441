// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package d1;

public interface i {
    Object x(h_2 completer);
}
