/*
 * Immutable value for one hero track entry, holding two epoch times (from and at) plus kind,
 * label, sub and line text, with value-based equality, hashing and text output.
 */
package app.solvitix;

import app.core.ObjectUtils;

/** One line on the hero track. */
public final class HeroItem {
    public final long from;

    public final long at;

    public final String kind;

    public final String label;

    public final String sub;

    public final String line;

    public HeroItem(long from, long at, String kind, String label, String sub, String line) {
        this.from = from;
        this.at = at;
        this.kind = kind;
        this.label = label;
        this.sub = sub;
        this.line = line;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both longs are compared with ==, the four strings with equals; a null string on this
        // side throws NullPointerException.
        return this == obj
            || obj instanceof HeroItem
                && this.from == ((HeroItem) obj).from
                && this.at == ((HeroItem) obj).at
                && this.kind.equals(((HeroItem) obj).kind)
                && this.label.equals(((HeroItem) obj).label)
                && this.sub.equals(((HeroItem) obj).sub)
                && this.line.equals(((HeroItem) obj).line);
    }

    @Override
    public final int hashCode() {
        // Combines from and at first through Long.hashCode, then folds each string with 31 in
        // declaration order, so it agrees with equals.
        return (((((((
            Long.hashCode(this.from) * 31 + Long.hashCode(this.at)) * 31 + this.kind.hashCode()) * 31)
            + this.label.hashCode())
            * 31)
            + this.sub.hashCode())
            * 31)
            + this.line.hashCode();
    }

    @Override
    public final String toString() {
        // Text starts with the SafaHeroItem prefix and names every field in declaration order.
        StringBuilder sb = new StringBuilder("SafaHeroItem(from=");
        sb.append(this.from);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", sub=");
        sb.append(this.sub);
        return ObjectUtils.appendThreeStrings(sb, ", line=", this.line, ")");
    }
}
