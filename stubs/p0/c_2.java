// Stand-in for Guava's FutureCallback.
package p0;

public interface c_2 {
    void c(Object value);

    void n(Throwable error);
}
