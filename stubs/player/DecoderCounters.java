package player;

public class DecoderCounters {
}
