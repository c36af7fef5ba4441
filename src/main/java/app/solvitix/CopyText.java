/*
 * Immutable bundle of seven text labels, from the next-alarm caption through the Pro lock message,
 * compared, hashed and printed by value. Snapshot reads these fields and builds a replacement set
 * of them when it locks.
 */
package app.solvitix;

import app.core.StringFormatter;
import app.core.ObjectUtils;

/** Text labels used by the widget. */
public final class CopyText {
    public final String nextAlarm;

    public final String noAlarm;

    public final String now;

    public final String next;

    public final String quoteTitle;

    public final String quoteEmpty;

    public final String proLock;

    public CopyText(
            String nextAlarm,
            String noAlarm,
            String now,
            String next,
            String quoteTitle,
            String quoteEmpty,
            String proLock) {
        this.nextAlarm = nextAlarm;
        this.noAlarm = noAlarm;
        this.now = now;
        this.next = next;
        this.quoteTitle = quoteTitle;
        this.quoteEmpty = quoteEmpty;
        this.proLock = proLock;
    }

    @Override
    public final boolean equals(Object obj) {
        // All seven strings must match with equals; a null field on this instance throws
        // NullPointerException.
        return this == obj
            || obj instanceof CopyText
                && this.nextAlarm.equals(((CopyText) obj).nextAlarm)
                && this.noAlarm.equals(((CopyText) obj).noAlarm)
                && this.now.equals(((CopyText) obj).now)
                && this.next.equals(((CopyText) obj).next)
                && this.quoteTitle.equals(((CopyText) obj).quoteTitle)
                && this.quoteEmpty.equals(((CopyText) obj).quoteEmpty)
                && this.proLock.equals(((CopyText) obj).proLock);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over the fields in declaration order, consistent with equals.
        return (((((((((this.nextAlarm.hashCode() * 31
                            + this.noAlarm.hashCode())
                        * 31)
                    + this.now.hashCode())
                * 31)
                + this.next.hashCode())
                * 31)
                + this.quoteTitle.hashCode())
                * 31
                + this.quoteEmpty.hashCode())
                * 31)
                + this.proLock.hashCode();
    }

    @Override
    public final String toString() {
        // The helper arguments alternate literal labels and field values, so the text lists the
        // fields in declaration order after the SafaCopy prefix.
        StringBuilder sb =
            ObjectUtils.newBuilderFiveStrings(
                "SafaCopy(nextAlarm=",
                this.nextAlarm,
                ", noAlarm=",
                this.noAlarm,
                ", now=");
        // Each call continues the same builder with the next field, its label, and the label after
        // it.
        ObjectUtils.appendAll(sb, this.now, ", next=", this.next, ", quoteTitle=");
        ObjectUtils.appendAll(sb, this.quoteTitle, ", quoteEmpty=", this.quoteEmpty, ", proLock=");
        // Closes with proLock and the final parenthesis.
        return StringFormatter.finish(sb, this.proLock, ")");
    }
}
