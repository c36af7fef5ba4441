// Stand-in for CameraX's HandlerScheduledFuture.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.atomic.AtomicReference;

public class HandlerScheduledFuture {
    // The completer of the future, set once the future is resolved.
    public final AtomicReference mCompleter = new AtomicReference();
}
