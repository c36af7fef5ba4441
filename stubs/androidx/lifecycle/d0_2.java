// Stand-in for AndroidX lifecycle's Observer.
package androidx.lifecycle;

public interface d0_2 {
    void a(Object value);
}
