/*
 * Defers delivery of a credential-retrieval error: the controller and the exception are captured
 * when the object is built, and when an executor later runs it, the controller's callback receives
 * that exception.
 */
package app.callback;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.exceptions.GetCredentialException;

/**
 * Runnable that hands its request to owner.getCallback().onError.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final CredentialProviderGetSignInIntentController owner;
    public final GetCredentialException request;

    public DispatchRunnable(CredentialProviderGetSignInIntentController owner, GetCredentialException request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case, default included, makes the same onError call, so any mode value delivers
        // the error in the same way.
        switch (this.mode) {
            case 0:
                this.owner.getCallback().onError(this.request);
                return;
            case 1:
                this.owner.getCallback().onError(this.request);
                return;
            default:
                this.owner.getCallback().onError(this.request);
                return;
        }
    }
}
