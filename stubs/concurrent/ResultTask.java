// Stand-in for Guava's future task that a callable completes (a SettableFuture).
package concurrent;

import future.SettableResult;

public class ResultTask extends SettableResult {
}
