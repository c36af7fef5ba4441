// Stand-in for androidx.credentials' runnable that delivers an event on the controller's executor.
package b2;

public class b_2 implements Runnable {
    public b_2(e_2 owner, androidx.credentials.exceptions.GetCredentialException event, int mode) {
    }

    @Override
    public void run() {
    }
}
