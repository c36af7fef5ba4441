// Stand-in for media3's cue together with its start and end times.
package d5;

public class c_2 {
    public z2.b_2 a;
    public long b;
    public long c;
}
