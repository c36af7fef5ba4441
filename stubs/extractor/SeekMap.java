package extractor;

public class SeekMap {
}
