// Stand-in for Play services' Block Store RetrieveBytesRequest.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public final class RetrieveBytesRequest {
    public final List keys;
    public final boolean all;

    public RetrieveBytesRequest(List keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
