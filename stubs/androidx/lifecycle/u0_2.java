// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface u0_2 {
    s0 c(Class modelClass);

    s0 s(Class modelClass, e4.e_2 extras);
}
