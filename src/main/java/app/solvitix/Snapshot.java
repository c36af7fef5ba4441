/*
 * Immutable bundle of everything one widget render uses: generation time, place and date text,
 * alarm, prayer, quote and hero lists, label texts, the Pro flag, optional coordinates and a
 * prayer toggle. Its query methods scan the stored lists in their given order, and asLocked
 * replaces the content with lock texts when Pro is off. Equality and hashing cover every field, so
 * two snapshots match only when all their lists and texts match.
 */
package app.solvitix;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Everything one rendered widget needs. */
public final class Snapshot {

    /**
     * Epoch ms the data was generated.
     */
    public final long generatedAt;

    public final String place;

    public final String dateLine;

    public final List<AlarmItem> alarms;

    public final List<PrayerItem> prayers;

    public final List<QuoteItem> quotes;

    public final CopyText copy;

    public final boolean pro;

    public final Double lat;

    public final Double lng;

    public final boolean showPrayers;

    public final List<HeroItem> hero;

    /**
     * The lists are stored as given. place, dateLine, copy and the lists must be
     * non-null for equals and hashCode; lat and lng may be null.
     */
    public Snapshot(
            long generatedAt,
            String place,
            String dateLine,
            List alarms,
            List prayers,
            List quotes,
            CopyText copy,
            boolean pro,
            Double lat,
            Double lng,
            boolean showPrayers,
            List hero) {
        this.generatedAt = generatedAt;
        this.place = place;
        this.dateLine = dateLine;
        this.alarms = alarms;
        this.prayers = prayers;
        this.quotes = quotes;
        this.copy = copy;
        this.pro = pro;
        this.lat = lat;
        this.lng = lng;
        this.showPrayers = showPrayers;
        this.hero = hero;
    }

    /** Prayers falling on the same calendar day as the given time. */
    public final ArrayList prayersOnDay(long time) {
        // Calendar.getInstance uses the default time zone, so the day boundary follows the device
        // zone at the time of the call.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        // Day of year is at most 366, so year times 1000 plus day is unique per day. Example: day 45 of year Y gives Y*1000+45.
        int yearKey = day.get(Calendar.YEAR) * 1000;
        int dayKey = day.get(Calendar.DAY_OF_YEAR) + yearKey;
        ArrayList result = new ArrayList();
        // Scans every prayer and keeps list order; an empty prayers list gives an empty result.
        for (Object obj : (Iterable) this.prayers) {
            long at = ((PrayerItem) obj).at;
            Calendar prayerDay = Calendar.getInstance();
            prayerDay.setTimeInMillis(at);
            int prayerYearKey = prayerDay.get(Calendar.YEAR) * 1000;
            if (prayerDay.get(Calendar.DAY_OF_YEAR) + prayerYearKey == dayKey) {
                result.add(obj);
            }
        }
        return result;
    }

    /** Returns this snapshot, or a content-free copy showing the lock text when Pro is off. */
    public final Snapshot asLocked() {
        // With Pro on, the same instance is returned unchanged.
        if (this.pro) {
            return this;
        }
        CopyText copyText = this.copy;
        String proLock = copyText.proLock;
        // nextAlarm and quoteTitle get a fixed title; noAlarm, quoteEmpty and proLock all get the
        // lock text; now and next are kept.
        CopyText lockedCopy =
                new CopyText("Safa Tong", proLock, copyText.now, copyText.next, "Safa Tong", proLock, proLock);
        // Every list is emptied and pro stays false, so a second asLocked call builds another
        // locked copy; the coordinates and showPrayers carry over.
        return new Snapshot(
                this.generatedAt,
                "\ud83d\udd12 Safa Tong",
                proLock,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                lockedCopy,
                false,
                this.lat,
                this.lng,
                this.showPrayers,
                CollectionsKt.emptyList());
    }

    public final int lastQuoteIndex() {
        // Returns the size minus one, floored at 0: three quotes give 2, and an empty list also
        // gives 0, the same as a single quote.
        int size = ((List) this.quotes).size() - 1;
        if (size < 0) {
            return 0;
        }
        return size;
    }

    public final AlarmItem nextAlarmAfter(long time) {
        // Returns the first alarm in list order that is strictly later than time, so it is the
        // soonest only if the list is ordered by at. An alarm exactly at time is skipped, and null
        // means there is none.
        for (Object next : (Iterable) this.alarms) {
            if (((AlarmItem) next).at > time) {
                return (AlarmItem) next;
            }
        }
        return null;
    }

    public final PrayerItem nextPrayerAfter(long time) {
        // Runs the same scan over prayers: the first strictly later entry in list order, or null.
        for (Object next : (Iterable) this.prayers) {
            if (((PrayerItem) next).at > time) {
                return (PrayerItem) next;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // lat and lng use a null-safe comparison; every other reference field must be non-null on
        // this instance.
        return this == obj
                || obj instanceof Snapshot
                && this.generatedAt == ((Snapshot) obj).generatedAt
                && this.place.equals(((Snapshot) obj).place)
                && this.dateLine.equals(((Snapshot) obj).dateLine)
                && this.alarms.equals(((Snapshot) obj).alarms)
                && this.prayers.equals(((Snapshot) obj).prayers)
                && this.quotes.equals(((Snapshot) obj).quotes)
                && this.copy.equals(((Snapshot) obj).copy)
                && this.pro == ((Snapshot) obj).pro
                && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.lat, ((Snapshot) obj).lat)
                && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.lng, ((Snapshot) obj).lng)
                && this.showPrayers == ((Snapshot) obj).showPrayers
                && this.hero.equals(((Snapshot) obj).hero);
    }

    @Override
    public final int hashCode() {

        // Uses a 31-multiplier fold over the fields from generatedAt through copy, in declaration
        // order.
        int hash =
                ((((((((((Long.hashCode(this.generatedAt) * 31 + this.place.hashCode()) * 31) + this.dateLine.hashCode()) * 31)
                        + this.alarms.hashCode())
                        * 31)
                        + this.prayers.hashCode())
                        * 31)
                        + this.quotes.hashCode())
                        * 31)
                        + this.copy.hashCode();
        // Continues the fold with pro and lat, where a null lat adds 0, then multiplies by 31 to
        // make room for lng.
        int withLat = (((Boolean.hashCode(this.pro) + (hash * 31)) * 31) + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        Double lng = this.lng;
        // Finishes with lng, showPrayers and hero in declaration order, consistent with equals.
        return this.hero.hashCode()
                + ((Boolean.hashCode(this.showPrayers)
                + (withLat + (lng != null ? lng.hashCode() : 0))
                * 31)
                * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with the lists printed through their own
        // toString.
        StringBuilder sb = new StringBuilder("SafaSnapshot(generatedAt=");
        sb.append(this.generatedAt);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(", dateLine=");
        sb.append(this.dateLine);
        sb.append(", alarms=");
        sb.append(this.alarms);
        sb.append(", prayers=");
        sb.append(this.prayers);
        sb.append(", quotes=");
        sb.append(this.quotes);
        sb.append(", copy=");
        sb.append(this.copy);
        sb.append(", pro=");
        sb.append(this.pro);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", showPrayers=");
        sb.append(this.showPrayers);
        sb.append(", hero=");
        sb.append(this.hero);
        sb.append(")");
        return sb.toString();
    }
}
