// Stand-in for Play services' failure exception (a message-only Exception).
package faults;

public class Fault extends Exception {
    public Fault(String message) {
        super(message);
    }
}
