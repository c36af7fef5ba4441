// Stand-in for a media3 extractor's sample table.
package extractor;

public class SampleTable {
    public long sampleRate;
    public long sampleCount;
}
