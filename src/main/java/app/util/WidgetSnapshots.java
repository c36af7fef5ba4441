/*
 * Rebuilds a Snapshot from JSON text stored under the key "snapshot" in a private
 * SharedPreferences file. loadSnapshot fetches the string and hands the parsed object to
 * parseSnapshot. parseSnapshot turns the alarms, prayers, quotes and hero arrays into item lists,
 * the "t" object into CopyText, and the scalar fields into Snapshot arguments. loadSnapshot
 * returns the asLocked form and yields null when the string is absent, the version isn't 1, or any
 * parse step throws.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import app.solvitix.AlarmItem;
import app.solvitix.CopyText;
import app.solvitix.HeroItem;
import app.solvitix.PrayerItem;
import app.solvitix.QuoteItem;
import app.solvitix.Snapshot;

public abstract class WidgetSnapshots {
    public static Snapshot loadSnapshot(Context context) {
        String string = context.getApplicationContext().getSharedPreferences("safa_widget", Context.MODE_PRIVATE).getString("snapshot", null);
        if (string == null) {
            return null;
        }
        // Malformed text, or an array element that isn't an object, throws here and is turned into
        // null rather than propagated.
        try {
            Snapshot snapshot = parseSnapshot(new JSONObject(string));
            // parseSnapshot returns null for any version other than 1.
            if (snapshot != null) {
                return snapshot.asLocked();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static Snapshot parseSnapshot(JSONObject json) throws JSONException {
        // optInt gives 0 when "v" is missing or not numeric, so text without a version is
        // rejected.
        if (json.optInt("v") != 1) {
            return null;
        }
        JSONArray alarmsArray = json.optJSONArray("alarms");
        // One empty list is reused for every array that is absent or not an array.
        List emptyList = CollectionsKt.emptyList();
        // Stored times are in seconds and become milliseconds; an "at" of 90 becomes 90000.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        List alarms;
        if (alarmsArray != null) {
            IntRange indices = RangesKt.until(0, alarmsArray.length());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // getJSONObject throws if an element isn't an object, which aborts the whole
                // parse.
                JSONObject item = alarmsArray.getJSONObject(iterator.nextInt());
                // Missing strings come back empty, kind falls back to "regular", and a missing
                // "at" becomes 0 ms.
                list.add(new AlarmItem(timeUnit.toMillis(item.optLong("at")), item.optString("time"), item.optString("label"), item.optString("kind", "regular"), item.optString("day")));
            }
            alarms = list;
        } else {
            alarms = emptyList;
        }
        JSONArray prayersArray = json.optJSONArray("prayers");
        List prayers;
        if (prayersArray != null) {
            IntRange indices = RangesKt.until(0, prayersArray.length());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject item = prayersArray.getJSONObject(iterator.nextInt());
                list.add(new PrayerItem(item.optString("key"), item.optString("name"), timeUnit.toMillis(item.optLong("at")), item.optString("time")));
            }
            prayers = list;
        } else {
            prayers = emptyList;
        }
        JSONArray quotesArray = json.optJSONArray("quotes");
        List quotes;
        if (quotesArray != null) {
            IntRange indices = RangesKt.until(0, quotesArray.length());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject item = quotesArray.getJSONObject(iterator.nextInt());
                // arabic stays null when it is absent or JSON null, while text and source fall
                // back to an empty string.
                list.add(new QuoteItem(item.optString("text"), item.optString("source"), item.isNull("arabic") ? null : item.optString("arabic")));
            }
            quotes = list;
        } else {
            quotes = emptyList;
        }
        JSONArray heroArray = json.optJSONArray("hero");
        // hero starts as the shared empty list and is replaced by the new list before that list is
        // filled.
        List hero = emptyList;
        if (heroArray != null) {
            IntRange indices = RangesKt.until(0, heroArray.length());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            hero = list;
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject item = heroArray.getJSONObject(iterator.nextInt());
                // Both "from" and "at" are converted from seconds, so a "from" of 60 becomes 60000
                // ms.
                list.add(new HeroItem(timeUnit.toMillis(item.optLong("from")), timeUnit.toMillis(item.optLong("at")), item.optString("kind"), item.optString("label"), item.optString("sub"), item.optString("line")));
            }
        }
        JSONObject texts = json.optJSONObject("t");
        // A missing or non-object "t" gives an empty object, so every CopyText field becomes an
        // empty string.
        if (texts == null) {
            texts = new JSONObject();
        }
        // Unlike the item times, generatedAt is kept as stored, without unit conversion, and is 0
        // when absent.
        long generatedAt = json.optLong("generatedAt");
        String place = json.optString("place");
        String dateLine = json.optString("dateLine");
        CopyText copyText = new CopyText(texts.optString("nextAlarm"), texts.optString("noAlarm"), texts.optString("now"), texts.optString("next"), texts.optString("quoteTitle"), texts.optString("quoteEmpty"), texts.optString("proLock"));
        // pro and showPrayers both default to true when absent.
        boolean pro = json.optBoolean("pro", true);
        Double lat;
        // optDouble yields NaN for JSON null or a non-numeric value, and that maps to null; for
        // example, "lat": "x" gives a null lat.
        if (json.has("lat")) {
            double latValue = json.optDouble("lat");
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
