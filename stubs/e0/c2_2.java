// Stand-in for a cancellation exception that carries its cause.
package e0;

public class c2_2 extends RuntimeException {
    public c2_2(String message, Throwable cause) {
        super(message, cause);
    }
}
