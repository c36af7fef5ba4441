// Stand-in for a Play services callback binder that completes a task.
package remote;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class RemoteCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public RemoteCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
