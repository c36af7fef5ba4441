// Stand-in for media3's TsPayloadReader.
package androidx.media3.extractor.ts;

public interface TsPayloadReader {
    // Stand-in for media3's TsPayloadReader.TrackIdGenerator.
    class TrackIdGenerator {
        public int trackId;

        public void generateNewId() {
        }

        public void maybeThrowUninitializedError() {
        }
    }
}
