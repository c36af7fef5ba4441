// Stand-in for media3's SeiReader-style payload reader.
package e5;

public interface b0_2 {
    void b(a3.y_2 timestampAdjuster, y3.o_2 extractorOutput, g0_2 idGenerator);

    void e(a3.s_2 data);
}
