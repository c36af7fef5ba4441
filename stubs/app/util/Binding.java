// Stand-in for Firebase encoders' Protobuf annotation, in the transport copy.
package app.util;

public class Binding extends shared.GroupEntry {
    public Binding(int tag, FieldMode intEncoding) {
        super(tag, intEncoding);
    }
}
