// Stand-in for a plugin callback that receives a reply map.
package app.callbacks;

import java.util.HashMap;

public interface MapConsumer {
    void accept(HashMap<String, Object> map);
}
