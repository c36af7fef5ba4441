// Stand-in for AndroidX lifecycle's ReportFragment.
package androidx.lifecycle;

import android.app.Activity;

public class ReportFragment {
    public static void injectIfNeededIn(Activity activity) {
    }
}
