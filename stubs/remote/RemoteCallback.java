// Stand-in for a Play services callback binder that completes a task.
package remote;

import android.os.Binder;

import tasks.TaskSource;

public class RemoteCallback extends Binder {
    public final int kind;
    public final TaskSource source;

    public RemoteCallback(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }
}
