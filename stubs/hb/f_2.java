// Stand-in for Flutter's BinaryMessenger under its shrunk member names.
package hb;

public interface f_2 {
    /** Sets the message handler for a channel name; null removes it. */
    void B(String channel, d_2 handler);
}
