// Stand-in for AndroidX lifecycle's ReportFragment.injectIfNeededIn under a shrunk name.
package androidx.lifecycle;

import android.app.Activity;

public class i0_2 {
    public static void b(Activity activity) {
    }
}
