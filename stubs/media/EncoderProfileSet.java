package media;

public class EncoderProfileSet {
}
