// Stand-in for Firebase messaging's RemoteMessage (w9.v_2 is the same message).
package app.messages;

public class PushMessage {
}
