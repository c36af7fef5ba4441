// Stand-in for media3's Format.Builder.
package x2;

public class n {
    public String l;
    public long q;
}
