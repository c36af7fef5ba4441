// Stand-in for Play services' Block Store client. The bytes of each key are kept in this app's
// private preferences, so a new client (or a restarted app) reads what an earlier one stored.
package z7;

import android.content.Context;
import android.content.SharedPreferences;

import p8.r_2;

public final class a_2 {
    /** The Block Store API. */
    public static final Object l = new Object();

    public final SharedPreferences store;

    public a_2(Context context, Object api, g7.b_2 options, g7.g_2 settings) {
        store = context.getSharedPreferences("block_store", Context.MODE_PRIVATE);
    }

    /**
     * Runs the built call (kind 0 a read, 1 a write) and returns a task holding its result, or
     * failed with what it threw.
     */
    public r_2 c(int kind, h7.m_2 call) {
        try {
            return new r_2(call.c.call(), null);
        } catch (Exception e) {
            return new r_2(null, e);
        }
    }
}
