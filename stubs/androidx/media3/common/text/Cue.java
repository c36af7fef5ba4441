// Stand-in for media3's Cue.
package androidx.media3.common.text;

/**
 * Has a public all-argument constructor, unlike media3, where a Cue is built through Cue.Builder.
 */
public class Cue {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final float line;
    public final int lineType;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;

    public Cue(Object a, Object b, Object c, Object d, float line, int lineType, Object g, Object h, Object i, Object n, Object o,
            Object j, Object k, Object l, Object m, Object p, Object q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.line = line;
        this.lineType = lineType;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
