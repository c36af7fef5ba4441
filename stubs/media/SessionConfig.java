// Stand-in for media3's Timeline.
package media;

public class SessionConfig {
    /**
     * Always true here.
     */
    public boolean isEmpty() {
        return true;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }
}
