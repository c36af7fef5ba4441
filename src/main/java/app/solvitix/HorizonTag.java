package app.solvitix;

/** One event tag on the horizon line: when, where along the chart, and what it reads. */
public final class HorizonTag {
    public final long millis;

    /** Position along the chart, 0 at the left edge and 1 at the right. */
    public final double fraction;

    public final String name;

    public final String time;

    public final boolean current;

    public HorizonTag(long millis, double fraction, String name, String time, boolean current) {
        this.millis = millis;
        this.fraction = fraction;
        this.name = name;
        this.time = time;
        this.current = current;
    }

    /** The current tag is drawn in the accent colour and keeps its label first. */
    public final boolean isCurrent() {
        return this.current;
    }
}
