// Stand-in for media3's WebvttCueInfo.
package androidx.media3.extractor.text.webvtt;

public class WebvttCueInfo {
    public androidx.media3.common.text.Cue cue;
    public long startTimeUs;
    public long endTimeUs;
}
