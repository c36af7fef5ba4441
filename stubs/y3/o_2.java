// Stand-in for media3's ExtractorOutput.
package y3;

public interface o_2 {
    a0_2 v(int id, int type);
}
