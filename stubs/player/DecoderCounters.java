// Stand-in for media3's DecoderCounters.
package player;

public class DecoderCounters {
}
