// Stand-in for media3's SonicAudioProcessor.
package y2;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class g_2 implements d_2 {
    public int b;
    public float c;
    public float d;
    public b_2 e;
    public b_2 f;
    public b_2 g;
    public b_2 h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
