// Stand-in for Play services' Block Store DeleteBytesRequest.
package c7;

import java.util.List;

public final class a_2 {
    public final List keys;
    public final boolean all;

    public a_2(List keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
