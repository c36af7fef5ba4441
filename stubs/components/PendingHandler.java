// Stand-in for Firebase components' Deferred.DeferredHandler.
package components;

public class PendingHandler {
}
