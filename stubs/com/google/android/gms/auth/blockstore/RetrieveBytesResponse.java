// Stand-in for Play services' Block Store RetrieveBytesResponse: blockstoreDataMap maps each found key to its entry.
package com.google.android.gms.auth.blockstore;

import java.util.Map;

public final class RetrieveBytesResponse {
    public final Map blockstoreDataMap;

    public RetrieveBytesResponse(Map entries) {
        blockstoreDataMap = entries;
    }

    /** Stand-in for RetrieveBytesResponse.BlockstoreData: the bytes of one key. */
    public static final class BlockstoreData {
        public final byte[] bytes;

        public BlockstoreData(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
