// Stand-in for AndroidX lifecycle's empty CreationExtras.
package s2;

public final class a_2 extends e4.e_2 {
    public static final a_2 b = new a_2();
}
