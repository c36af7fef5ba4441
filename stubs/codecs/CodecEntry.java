// Stand-in for Firebase encoders' Protobuf annotation, in another shrunk copy.
package codecs;

public class CodecEntry extends shared.GroupEntry {
    public CodecEntry(int tag, shared.GroupSpec intEncoding) {
        super(tag, intEncoding);
    }
}
