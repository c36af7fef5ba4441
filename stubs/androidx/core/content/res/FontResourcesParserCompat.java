// Stand-in for AndroidX core's FontResourcesParserCompat.
package androidx.core.content.res;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * parse returns null without reading the parser; AndroidX builds an entry.
 */
public final class FontResourcesParserCompat {
    public static FamilyResourceEntry parse(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        return null;
    }

    // Stand-in for AndroidX core's FontResourcesParserCompat.FamilyResourceEntry.
    public interface FamilyResourceEntry {
    }
}
