package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import app.solvitix.AlarmItem;
import app.solvitix.CopyText;
import app.solvitix.HeroItem;
import app.solvitix.PrayerItem;
import app.solvitix.QuoteItem;
import app.solvitix.Snapshot;

public abstract class WidgetSnapshots {
    /**
     * Returns null when nothing is stored, the JSON cannot be parsed, or the version is not 1.
     */
    public static Snapshot loadSnapshot(Context context) {
        String string = context.getApplicationContext().getSharedPreferences("safa_widget", Context.MODE_PRIVATE).getString("snapshot", null);
        if (string == null) {
            return null;
        }
        try {
            Snapshot snapshot = parseSnapshot(new JSONObject(string));
            if (snapshot != null) {
                return snapshot.asLocked();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Snapshot parseSnapshot(JSONObject json) throws JSONException {
        // A missing "v" reads as 0, so only snapshots explicitly marked version 1 are accepted.
        if (json.optInt("v") != 1) {
            return null;
        }
        JSONArray alarmsArray = json.optJSONArray("alarms");
        // Every absent array maps to this one shared empty list.
        List emptyList = CollectionsKt.emptyList();
        // Item times are stored in seconds and converted to milliseconds, e.g. "at": 90 becomes
        // 90000.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        List alarms;
        if (alarmsArray != null) {
            IntRange indices = Ranges.until(0, alarmsArray.length());
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(indices));
            IntIterator iterator = (IntIterator) indices.iterator();
            while (iterator.hasNext()) {
                JSONObject item = alarmsArray.getJSONObject(iterator.nextInt());
                // optString gives "" for a missing key, and kind falls back to "regular".
                arrayList.add(new AlarmItem(timeUnit.toMillis(item.optLong("at")), Objects.requireNonNull(item.optString("time")), Objects.requireNonNull(item.optString("label")), Objects.requireNonNull(item.optString("kind", "regular")), Objects.requireNonNull(item.optString("day"))));
            }
            alarms = arrayList;
        } else {
            alarms = emptyList;
        }
        JSONArray prayersArray = json.optJSONArray("prayers");
        List prayers;
        if (prayersArray != null) {
            IntRange indices2 = Ranges.until(0, prayersArray.length());
            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeHint(indices2));
            IntIterator it = (IntIterator) indices2.iterator();
            while (it.hasNext()) {
                JSONObject item = prayersArray.getJSONObject(it.nextInt());
                arrayList2.add(new PrayerItem(Objects.requireNonNull(item.optString("key")), Objects.requireNonNull(item.optString("name")), timeUnit.toMillis(item.optLong("at")), Objects.requireNonNull(item.optString("time"))));
            }
            prayers = arrayList2;
        } else {
            prayers = emptyList;
        }
        JSONArray quotesArray = json.optJSONArray("quotes");
        List quotes;
        if (quotesArray != null) {
            IntRange indices3 = Ranges.until(0, quotesArray.length());
            ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeHint(indices3));
            IntIterator it2 = (IntIterator) indices3.iterator();
            while (it2.hasNext()) {
                JSONObject item = quotesArray.getJSONObject(it2.nextInt());
                // arabic stays null when the key is absent or holds JSON null.
                arrayList3.add(new QuoteItem(Objects.requireNonNull(item.optString("text")), Objects.requireNonNull(item.optString("source")), item.isNull("arabic") ? null : item.optString("arabic")));
            }
            quotes = arrayList3;
        } else {
            quotes = emptyList;
        }
        JSONArray heroArray = json.optJSONArray("hero");
        List hero = emptyList;
        if (heroArray != null) {
            IntRange indices4 = Ranges.until(0, heroArray.length());
            ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeHint(indices4));
            hero = arrayList4;
            IntIterator it3 = (IntIterator) indices4.iterator();
            while (it3.hasNext()) {
                JSONObject item = heroArray.getJSONObject(it3.nextInt());
                arrayList4.add(new HeroItem(timeUnit.toMillis(item.optLong("from")), timeUnit.toMillis(item.optLong("at")), Objects.requireNonNull(item.optString("kind")), Objects.requireNonNull(item.optString("label")), Objects.requireNonNull(item.optString("sub")), Objects.requireNonNull(item.optString("line"))));
            }
        }
        JSONObject texts = json.optJSONObject("t");
        if (texts == null) {
            // With no "t" object, every copy text below reads as "".
            texts = new JSONObject();
        }
        // Unlike item times, generatedAt is kept as stored, without a seconds-to-milliseconds
        // conversion.
        long generatedAt = json.optLong("generatedAt");
        String place = json.optString("place");
        String dateLine = json.optString("dateLine");
        CopyText copyText = new CopyText(Objects.requireNonNull(texts.optString("nextAlarm")), Objects.requireNonNull(texts.optString("noAlarm")), Objects.requireNonNull(texts.optString("now")), Objects.requireNonNull(texts.optString("next")), Objects.requireNonNull(texts.optString("quoteTitle")), Objects.requireNonNull(texts.optString("quoteEmpty")), Objects.requireNonNull(texts.optString("proLock")));
        // pro and showPrayers both default to true when absent.
        boolean pro = json.optBoolean("pro", true);
        Double lat;
        if (json.has("lat")) {
            double latValue = json.optDouble("lat");
            // optDouble yields NaN for a non-numeric value, which becomes null here.
            lat = Double.isNaN(latValue) ? null : Double.valueOf(latValue);
        } else {
            lat = null;
        }
        Double lng;
        if (json.has("lng")) {
            double lngValue = json.optDouble("lng");
            lng = Double.isNaN(lngValue) ? null : Double.valueOf(lngValue);
        } else {
            lng = null;
        }
        boolean showPrayers = json.optBoolean("showPrayers", true);
        return new Snapshot(generatedAt, place, dateLine, alarms, prayers, quotes, copyText, pro, lat, lng, showPrayers, hero);
    }
}
