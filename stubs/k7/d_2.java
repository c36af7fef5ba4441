// Stand-in for Play services' Block Store write call: keeps the key's bytes and answers their count.
package k7;

import android.util.Base64;

import com.google.android.gms.auth.blockstore.StoreBytesData;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class d_2 implements Callable {
    public final z7.a_2 client;
    public final StoreBytesData data;

    public d_2(z7.a_2 client, StoreBytesData data) {
        this.client = client;
        this.data = data;
    }

    @Override
    public Object call() throws IOException {
        if (!client.store.edit().putString(data.key, Base64.encodeToString(data.bytes, Base64.NO_WRAP)).commit()) {
            throw new IOException("block store write failed");
        }
        return data.bytes.length;
    }
}
