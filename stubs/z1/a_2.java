// Stand-in for androidx.credentials' runnable that delivers an event on the sign-in controller's executor.
package z1;

public class a_2 implements Runnable {
    public a_2(b_2 owner, t1.e_2 event, int mode) {
    }

    @Override
    public void run() {
    }
}
