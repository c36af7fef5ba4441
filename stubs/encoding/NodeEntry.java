// Stand-in for Firebase encoders' Protobuf annotation, in ML Kit's copy.
package encoding;

public class NodeEntry extends shared.GroupEntry {
    public NodeEntry(int tag, Sentinel intEncoding) {
        super(tag, intEncoding);
    }
}
