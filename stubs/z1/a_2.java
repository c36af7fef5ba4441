// Stand-in for androidx.credentials' runnable that delivers an event on the sign-in controller's executor.
package z1;

public class a_2 implements Runnable {
    public a_2(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController owner, androidx.credentials.exceptions.GetCredentialException event, int mode) {
    }

    @Override
    public void run() {
    }
}
