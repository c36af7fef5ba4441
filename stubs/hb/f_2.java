// Stand-in for Flutter's BinaryMessenger under its shrunk member names; messaging.Messenger
// declares its full names.
package hb;

public interface f_2 extends messaging.Messenger {
    /** Sets the message handler for a channel name; null removes it. */
    void B(String channel, d_2 handler);
}
