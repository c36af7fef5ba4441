// Stand-in for Flutter's BasicMessageChannel.
package w9;

public class w_2 {
    public w_2(ya.b_2 messenger, String name, Object codec, Object taskQueue) {
    }

    public void J(y9.c_2 handler) {
    }
}
