// Stand-in for Play services' Block Store read call: answers the stored entries of the asked keys;
// a key never stored is left out, and unreadable stored bytes fail the read.
package m3;

import android.util.Base64;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class b_2 implements Callable {
    public final z7.a_2 client;
    public final RetrieveBytesRequest request;

    public b_2(z7.a_2 client, RetrieveBytesRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object call() {
        HashMap entries = new HashMap();
        for (Object key : request.keys) {
            String stored = client.store.getString((String) key, null);
            if (stored != null) {
                entries.put(key, new RetrieveBytesResponse.BlockstoreData(Base64.decode(stored, Base64.NO_WRAP)));
            }
        }
        return new RetrieveBytesResponse(entries);
    }
}
