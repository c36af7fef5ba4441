// Stand-in for media3's TrackOutput.
package y3;

public interface a0_2 {
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);

    void b(a3.s_2 data, int length, int part);

    void d(x2.o_2 format);
}
