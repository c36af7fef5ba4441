// Stand-in for an R8-merged lambda class (a Runnable switching on its mode).
package a1;

public class e_2 implements Runnable {
    public e_2(int mode, Object target) {
    }

    @Override
    public void run() {
    }
}
