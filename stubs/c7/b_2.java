// Stand-in for Play services' Block Store RetrieveBytesRequest.
package c7;

import java.util.List;

public final class b_2 {
    public final List keys;
    public final boolean all;

    public b_2(List keys, boolean all) {
        this.keys = keys;
        this.all = all;
    }
}
