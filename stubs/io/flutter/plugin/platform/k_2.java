// Stand-in for Flutter's PlatformViewsController (the hybrid-composition views).
package io.flutter.plugin.platform;

import android.util.SparseArray;

public final class k_2 {
    public final SparseArray m0 = new SparseArray();
    // The views channel's dispose handler; here the controller disposes its own views.
    public final k_2 t0 = this;

    public void h(int viewId) {
        m0.remove(viewId);
    }
}
