// Stand-in for AndroidX lifecycle's LifecycleOwner under its shrunk name.
package androidx.lifecycle;

public interface t_2 {
}
