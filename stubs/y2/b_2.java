// Stand-in for media3's AudioProcessor.AudioFormat.
package y2;

public final class b_2 {
    public static final b_2 e = new b_2();
}
