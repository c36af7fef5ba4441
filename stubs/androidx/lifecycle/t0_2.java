// Stand-in for AndroidX lifecycle's creation-extras key that carries a view model's key.
package androidx.lifecycle;

public final class t0_2 {
    public static final t0_2 Y = new t0_2();
}
