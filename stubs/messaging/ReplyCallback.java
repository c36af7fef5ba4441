// Stand-in for Flutter's BinaryMessenger.BinaryReply (written once as ya.f_2).
package messaging;

public interface ReplyCallback extends ya.f_2 {
}
