/*
 * Immutable value holding one alarm's epoch time, display time text, label, kind and day, with
 * equality, hashing and text output that cover all five fields.
 */
package app.solvitix;

import app.core.ObjectUtils;

/** One scheduled alarm. */
public final class AlarmItem {
    public final long at;

    public final String time;

    public final String label;

    public final String kind;

    public final String day;

    public AlarmItem(long at, String time, String label, String kind, String day) {
        this.at = at;
        this.time = time;
        this.label = label;
        this.kind = kind;
        this.day = day;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares at by value and the four strings with equals, so a null string field on this
        // instance throws NullPointerException.
        return this == obj
            || obj instanceof AlarmItem
                && this.at == ((AlarmItem) obj).at
                && this.time.equals(((AlarmItem) obj).time)
                && this.label.equals(((AlarmItem) obj).label)
                && this.kind.equals(((AlarmItem) obj).kind)
                && this.day.equals(((AlarmItem) obj).day);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so items that are equal hash
        // alike.
        return (((((
            Long.hashCode(this.at) * 31 + this.time.hashCode()) * 31 + this.label.hashCode()) * 31)
            + this.kind.hashCode())
            * 31)
            + this.day.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SafaAlarmItem(at=");
        sb.append(this.at);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", kind=");
        sb.append(this.kind);
        // Text starts with the SafaAlarmItem prefix and names each field in order; the helper
        // receives the last label, day and the closing parenthesis.
        return ObjectUtils.appendThreeStrings(sb, ", day=", this.day, ")");
    }
}
