// Stand-in for a media3 extractor's time-to-sample mapping.
package extractor;

public interface IndexMapper {
    long timeToIndex(long timeUs);
}
