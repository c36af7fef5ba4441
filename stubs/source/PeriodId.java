// Stand-in for media3's MediaSource.MediaPeriodId.
package source;

public class PeriodId {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
