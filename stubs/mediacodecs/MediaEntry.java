// Stand-in for Firebase encoders' Protobuf annotation, in another shrunk copy.
package mediacodecs;

public class MediaEntry extends shared.GroupEntry {
    public MediaEntry(int tag, shared.GroupSpec intEncoding) {
        super(tag, intEncoding);
    }
}
