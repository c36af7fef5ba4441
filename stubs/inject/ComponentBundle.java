// Stand-in for Google datatransport's CreationContext.
package inject;

import android.content.Context;

import clock.ClockSource;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

/**
 * Unlike datatransport's CreationContext, this keeps one clock and no backend name.
 */
public final class ComponentBundle {
    public final Context context;
    public final ClockSource clock;
    public final TaskQueue queue;
    public final int kind;

    public ComponentBundle(Context context, ClockSource clock, TaskQueue queue, int kind) {
        this.context = context;
        this.clock = clock;
        this.queue = queue;
        this.kind = kind;
    }
}
