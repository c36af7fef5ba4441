// Stand-in for a Play services task's value supplier.
package common;

public interface ValueSource {
    Object compute();
}
