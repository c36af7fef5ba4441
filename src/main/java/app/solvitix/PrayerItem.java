/*
 * Immutable record of one prayer time, holding key, name, epoch time and display text, with
 * value-based equality, hashing and text output.
 */
package app.solvitix;

import app.core.ObjectUtils;

/** One prayer time. */
public final class PrayerItem {
    public final String key;

    public final String name;

    /** Epoch ms of the prayer. */
    public final long at;

    public final String time;

    public PrayerItem(String key, String name, long at, String time) {
        this.key = key;
        this.name = name;
        this.at = at;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the strings with equals and at by value; a null string on this instance throws
        // NullPointerException.
        return this == obj
            || obj instanceof PrayerItem
                && this.key.equals(((PrayerItem) obj).key)
                && this.name.equals(((PrayerItem) obj).name)
                && this.at == ((PrayerItem) obj).at
                && this.time.equals(((PrayerItem) obj).time);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over key, name, at and time in that order, matching equals.
        return (((this.key.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.at)) * 31) + this.time.hashCode();
    }

    @Override
    public final String toString() {
        // The helper arguments alternate labels and values up to the at label; the long is then
        // appended directly.
        StringBuilder sb =
            ObjectUtils.newBuilderFiveStrings(
                "SafaPrayerItem(key=", this.key, ", name=", this.name, ", at=");
        sb.append(this.at);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
