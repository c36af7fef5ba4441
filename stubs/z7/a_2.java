// Stand-in for Play services' Block Store client. The bytes of each key are kept in this app's
// private preferences, so a new client (or a restarted app) reads what an earlier one stored.
package z7;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import p8.r_2;

public final class a_2 {
    /** The Block Store API. */
    public static final Object l = new Object();

    public final SharedPreferences store;

    public a_2(Context context, Object api, Api.ApiOptions options, GoogleApi.Settings settings) {
        store = context.getSharedPreferences("block_store", Context.MODE_PRIVATE);
    }

    /**
     * Runs the built call (kind 0 a read, 1 a write) and returns a task holding its result, or
     * failed with what it threw.
     */
    public r_2 c(int kind, TaskApiCall.Builder call) {
        try {
            return new r_2(call.remoteCall.call(), null);
        } catch (Exception e) {
            return new r_2(null, e);
        }
    }
}
