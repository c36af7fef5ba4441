// Stand-in for media3's DecoderCounters under a second name.
package playback;

public class Counters extends player.DecoderCounters {
}
