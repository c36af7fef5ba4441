// Stand-in for media3's SeekMap.
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
