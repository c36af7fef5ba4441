package exo;

public class DecoderStats {
}
