// Stand-in for the Flutter Firebase core plugin's registry of listeners by app.
package plugin;

import java.util.HashMap;

public class TagList {
    public static final HashMap entries = new HashMap();
}
