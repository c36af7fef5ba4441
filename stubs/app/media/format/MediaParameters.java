// Stand-in for media3's renderer parameters.
package app.media.format;

public class MediaParameters {
}
