// Stand-in for the Firebase messaging plugin's holder of the application context.
package app.util;

import android.content.Context;

public final class nc {
    public static Context a;
}
