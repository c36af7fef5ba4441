// Stand-in for CameraX's use tracker whose release future completes when the last user leaves.
package session;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.HashSet;
import java.util.Set;

public class UseTracker {
    public final Object lock = new Object();
    public final Set users = new HashSet();
    public Completer releaseCompleter;
    public Object releaseFuture;
}
