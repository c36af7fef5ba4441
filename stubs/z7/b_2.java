// Stand-in for Play services' Block Store features: a, b store, c delete, d retrieve.
package z7;

import f7.c_2;

public final class b_2 {
    public static final c_2 a = new c_2();
    public static final c_2 b = new c_2();
    public static final c_2 c = new c_2();
    public static final c_2 d = new c_2();
}
