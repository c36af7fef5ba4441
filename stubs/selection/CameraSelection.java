// Stand-in for CameraX's camera selection.
package selection;

import java.util.ArrayList;
import java.util.List;

public class CameraSelection {
    public final List cameras = new ArrayList();
}
