// Stand-in for media3's TrackOutput.
package androidx.media3.extractor;

/**
 * Lacks media3's DataReader overloads of sampleData.
 */
public interface TrackOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    void sampleData(androidx.media3.common.util.ParsableByteArray data, int length, int part);

    void format(androidx.media3.common.Format format);
}
