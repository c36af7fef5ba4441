// Stand-in for AndroidX credentials' CredentialProviderGetSignInIntentController.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

/**
 * getExecutor and getCallback both give null here.
 */
public class CredentialProviderGetSignInIntentController {
    public android.content.Context context;
    public android.os.ResultReceiver resultReceiver;

    public java.util.concurrent.Executor getExecutor() {
        return null;
    }

    /** The controller's event receiver. */
    public Receiver getCallback() {
        return null;
    }

    public interface Receiver {
        void onError(androidx.credentials.exceptions.GetCredentialException event);
    }
}
