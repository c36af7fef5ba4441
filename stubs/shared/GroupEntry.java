// Stand-in for Firebase encoders' Protobuf annotation (a field's tag and int encoding).
package shared;

public class GroupEntry {
    public final int tag;
    public final GroupSpec intEncoding;

    public GroupEntry(int tag, GroupSpec intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
