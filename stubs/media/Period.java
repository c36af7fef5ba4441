// Stand-in for media3's Timeline.Period.
package media;

public class Period {
    public long positionInWindowUs;
}
