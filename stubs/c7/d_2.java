// Stand-in for Play services' Block Store RetrieveBytesResponse: Z maps each found key to its entry.
package c7;

import java.util.Map;

public final class d_2 {
    public final Map Z;

    public d_2(Map entries) {
        Z = entries;
    }
}
