/*
 * Returns an application context adjusted to the UI mode and locales of a given context, and
 * reuses a context already built for the same combination. The cache key joins the application
 * context's hash, the UI mode and the locale list. Entries hold weak references, so a cached
 * context can be garbage-collected and is then rebuilt on the next lookup for that key. All cache
 * reads and writes happen inside the LOCK monitor.
 */
package scanner.util;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class ContextCache {

    public static final Object LOCK = new Object();

    /**
     * Entries whose referent has been cleared are removed only when their key is looked up again.
     */
    public static final HashMap<String, WeakReference<Context>> contextCache = new HashMap<>();

    public static Context getCompatContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int applicationContextId = context.getApplicationContext().hashCode();
        // Below API 34 the mode part of the key is 0, and below API 30 the locale part is null,
        // which String.format writes as "null". For example, hash 123, mode 0 and no locales give
        // "123-0-null".
        int uiMode = Build.VERSION.SDK_INT >= 34 ? api34.UiModeHelper.getUiMode(context) : 0;
        String localeList = Build.VERSION.SDK_INT >= 30 ? api30.LocaleHelper.getLocales(context) : null;

        // Cached contexts are keyed by application context identity, UI mode and locales
        String key = String.format("%d-%d-%s", applicationContextId, uiMode, localeList);

        synchronized (LOCK) {
            WeakReference<Context> contextWeakReference = contextCache.get(key);
            Context compatContext = null;
            if (contextWeakReference != null) {
                Context cachedContext = contextWeakReference.get();
                if (cachedContext != null) {
                    compatContext = cachedContext;
                } else {
                    contextCache.remove(key);
                }
            }

            // On a miss, the application context is first wrapped with the caller's UI mode. It is
            // then wrapped with the caller's locales only if they differ from the ones it already
            // reports.
            if (compatContext == null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    applicationContext = api34.UiModeHelper.withUiMode(applicationContext, api34.UiModeHelper.getUiMode(context));
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    String newLocaleList = api30.LocaleHelper.getLocales(context);
                    String compatLocaleList = api30.LocaleHelper.getLocales(applicationContext);

                    if (!Objects.equals(newLocaleList, compatLocaleList)) {
                        applicationContext = api30.LocaleHelper.withLocales(applicationContext, newLocaleList);
                    }
                }

                // The wrapped context is stored under the key computed before wrapping, so later
                // calls from contexts with the same hash, mode and locales find it.
                contextCache.put(key, new WeakReference<>(applicationContext));
                compatContext = applicationContext;
            }

            return compatContext;
        }
    }
}
