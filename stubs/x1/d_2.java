// Stand-in for AndroidX credentials' cancellation check on a CancellationSignal.
package x1;

import android.os.CancellationSignal;

public class d_2 {
    public static boolean a(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
