package codecs;

public class CodecEntry {
}
