// Stand-in for the Firebase messaging plugin's message-to-map converter under its shrunk name.
package app.util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public class oc_2 extends MessageMapper {
    public static HashMap c(RemoteMessage message) {
        return toMap(message);
    }
}
