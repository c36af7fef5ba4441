// Stand-in for Flutter's PlatformViewsController (the virtual-display views).
package io.flutter.plugin.platform;

import android.util.SparseArray;

public final class l_2 {
    public final SparseArray q0_3 = new SparseArray();
    // The views channel's dispose handler; here the controller disposes its own views.
    public final l_2 A0 = this;

    public void u(int viewId) {
        q0_3.remove(viewId);
    }
}
