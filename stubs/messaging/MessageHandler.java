// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler (written once as hb.d_2).
package messaging;

public interface MessageHandler extends hb.d_2 {
}
