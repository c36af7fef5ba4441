// Stand-in for CameraX's HandlerScheduledFuture.
package o0;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    // The completer of the future, set once the future is resolved.
    public final AtomicReference X = new AtomicReference();
}
