// Stand-in for Flutter's BasicMessageChannel.Reply.
package arch;

public interface ArchCallback {
    void reply(Object message);
}
