// Stand-in for media3's TrackIdGenerator.
package e5;

public class g0_2 {
    public int d;

    public void a() {
    }

    public void b() {
    }
}
