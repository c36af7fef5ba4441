// Stand-in for AndroidX credentials' CredentialProviderBeginSignInController.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import java.util.concurrent.Executor;

/**
 * getExecutor gives null here.
 */
public class CredentialProviderBeginSignInController {
    public android.content.Context context;
    public android.os.ResultReceiver resultReceiver;

    public Executor getExecutor() {
        return null;
    }
}
