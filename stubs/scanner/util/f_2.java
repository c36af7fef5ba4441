// Stand-in for kotlinx.coroutines' Runnable posted on a HandlerContext.
package scanner.util;

public class f_2 implements Runnable {
    @Override
    public void run() {
    }
}
