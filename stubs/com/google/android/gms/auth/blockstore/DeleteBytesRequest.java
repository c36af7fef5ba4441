// Stand-in for Play services' Block Store DeleteBytesRequest.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public final class DeleteBytesRequest {
    public final List keys;
    public final boolean all;

    public DeleteBytesRequest(List keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
