// Stand-in for media3's DecoderCounters (its counts are written once in exo.DecoderStats).
package player;

public class DecoderCounters extends exo.DecoderStats {
}
