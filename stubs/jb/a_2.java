// Stand-in for the Firebase messaging plugin's argument map.
package jb;

import java.util.HashMap;

public class a_2 extends HashMap {
    public a_2(int kind) {
    }
}
