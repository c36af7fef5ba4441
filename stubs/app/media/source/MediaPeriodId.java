// Stand-in for media3's MediaSource.MediaPeriodId.
package app.media.source;

public class MediaPeriodId {
}
