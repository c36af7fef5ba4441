// Stand-in for media3's SampleStream.
package app.media.source;

public interface SampleStream {
}
