// Stand-in for Play's in-app review manager. No review screen exists here, so a launched flow
// completes without showing anything. Z is the share plugin's state, a second stand-in under this
// name.
package q0;

import android.app.Activity;

import p8.r_2;

public final class j_2 {
    public Object Z;
    public s8.f_2 service;

    public j_2(s8.f_2 service) {
        this.service = service;
    }

    /** The review info needed to launch the flow. */
    public r_2 requestReviewFlow() {
        return new r_2(new Object(), null);
    }

    /** A finishing activity has no window to show it over, so it fails. */
    public r_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        if (activity.isFinishing()) {
            return new r_2(null, new IllegalStateException("activity is finishing"));
        }
        return new r_2(null, null);
    }
}
