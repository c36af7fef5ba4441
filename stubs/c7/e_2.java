// Stand-in for Play services' Block Store StoreBytesData.
package c7;

public final class e_2 {
    public final String key;
    public final boolean backup;
    public final byte[] bytes;

    public e_2(String key, boolean backup, byte[] bytes) {
        this.key = key;
        this.backup = backup;
        this.bytes = bytes;
    }
}
