// Stand-in for an R8-merged lambda class (a Runnable switching on its mode).
package w9;

public class x_2 implements Runnable {
    public x_2(int mode, Object target) {
    }

    @Override
    public void run() {
    }
}
