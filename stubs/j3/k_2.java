// Stand-in for Play services' Block Store delete call: removes the asked keys and answers true.
package j3;

import android.content.SharedPreferences;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class k_2 implements Callable {
    public final z7.a_2 client;
    public final DeleteBytesRequest request;

    public k_2(z7.a_2 client, DeleteBytesRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object call() throws IOException {
        SharedPreferences.Editor editor = client.store.edit();
        for (Object key : request.keys) {
            editor.remove((String) key);
        }
        if (!editor.commit()) {
            throw new IOException("block store delete failed");
        }
        // Always true; the real call answers whether anything was deleted.
        return Boolean.TRUE;
    }
}
