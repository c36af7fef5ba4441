// Stand-in for AndroidX core's API 30 locale helper (ContextCompat.Api30Impl).
package api30;

import android.content.Context;

public class LocaleHelper {
    public static String getLocales(Context context) {
        return null;
    }

    public static Context withLocales(Context context, String locales) {
        return context;
    }
}
