// Stand-in for the Firebase messaging plugin's message-to-map converter (app.util.oc_2 is the same).
package app.util;

import app.messages.PushMessage;

import java.util.HashMap;

public class MessageMapper {
    public static HashMap toMap(PushMessage message) {
        return new HashMap();
    }
}
