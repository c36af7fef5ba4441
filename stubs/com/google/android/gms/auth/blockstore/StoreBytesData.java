// Stand-in for Play services' Block Store StoreBytesData.
package com.google.android.gms.auth.blockstore;

public final class StoreBytesData {
    public final String key;
    public final boolean backup;
    public final byte[] bytes;

    public StoreBytesData(String key, boolean backup, byte[] bytes) {
        this.key = key;
        this.backup = backup;
        this.bytes = bytes;
    }
}
