// Stand-in for AndroidX core's API 34 UI-mode helper (ContextCompat.Api34Impl).
package api34;

import android.content.Context;

public class UiModeHelper {
    public static int getUiMode(Context context) {
        return 0;
    }

    public static Context withUiMode(Context context, int uiMode) {
        return context;
    }
}
