// Stand-in for AndroidX core's FontResourcesParserCompat.
package i1;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class b_2 {
    public static d_2 d(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        return null;
    }
}
