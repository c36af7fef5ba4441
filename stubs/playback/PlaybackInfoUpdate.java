// Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate.
package playback;

public class PlaybackInfoUpdate {
    public Object playbackInfo;
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
}
