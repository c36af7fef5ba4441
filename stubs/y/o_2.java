// Stand-in for CameraX camera-pipe's frame metadata (capture result values by key).
package y;

import java.util.Map;

public class o_2 {
    public Map X;
}
