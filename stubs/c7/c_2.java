// Stand-in for Play services' Block Store RetrieveBytesResponse.BlockstoreData: X the bytes.
package c7;

public final class c_2 {
    public final byte[] X;

    public c_2(byte[] bytes) {
        X = bytes;
    }
}
