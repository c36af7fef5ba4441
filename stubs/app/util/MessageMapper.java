// Stand-in for the Firebase messaging plugin's message-to-map converter (app.util.oc_2 is the same).
package app.util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public class MessageMapper {
    public static HashMap toMap(RemoteMessage message) {
        return new HashMap();
    }
}
