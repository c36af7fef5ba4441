package app.continuation;

import java.util.Comparator;

import app.solvitix.PrayerItem;

/** Orderings picked by mode. */
public final class ListTransform implements Comparator {

    public final int mode;

    public ListTransform(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 5:
                // Prayers by time, earliest first, so the horizon tags run left to right.
                return Long.compare(((PrayerItem) obj).at, ((PrayerItem) obj2).at);
            default:
                throw new IllegalStateException("No ordering for mode " + this.mode);
        }
    }
}
