// Stand-in for androidx.credentials' CredentialManagerCallback, here also the Play services callback binder that completes a task.
package credentials;

import android.os.Binder;
import androidx.credentials.GetCredentialResponse;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CredentialCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public CredentialCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    public void onResult(GetCredentialResponse response) {
    }

    public void onValue(Object value) {
    }
}
