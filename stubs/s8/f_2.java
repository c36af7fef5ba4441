// Stand-in for Play's in-app review service connection, bound to the app's context.
package s8;

import android.content.Context;

public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
