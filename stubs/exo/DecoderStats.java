// Stand-in for media3's DecoderCounters (player.DecoderCounters extends it).
package exo;

public class DecoderStats {
    public int droppedBuffers;
    public int renderedBuffers;
}
