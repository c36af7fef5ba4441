// Stand-in for media3's Format.
package x2;

public class o_2 {
    public final String l;
    public final long r;

    public o_2(n builder) {
        this.l = builder.l;
        this.r = builder.q;
    }

    public n a() {
        n builder = new n();
        builder.l = l;
        builder.q = r;
        return builder;
    }
}
