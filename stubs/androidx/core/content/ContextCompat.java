// Stand-in for AndroidX core's ContextCompat.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class ContextCompat {
    // 0 (granted) or -1 (denied), as the Context reports it.
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return context.registerReceiver(receiver, filter, null, handler);
    }
}
