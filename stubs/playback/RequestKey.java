// Stand-in for media3's PlaybackInfo.
package playback;

import media.SessionConfig;

import source.PeriodId;

public class RequestKey {
    public SessionConfig timeline;
    public PeriodId periodId;
    public long discontinuityPositionUs;
    public long positionUs;
}
