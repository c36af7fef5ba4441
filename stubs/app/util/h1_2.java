// Stand-in for AndroidX core's ContextCompat (permission check, receiver registration).
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class h1_2 {
    // 0 (granted) or -1 (denied), as the Context reports it.
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return context.registerReceiver(receiver, filter, null, handler);
    }
}
