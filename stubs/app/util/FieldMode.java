// Stand-in for Firebase encoders' Protobuf.IntEncoding, in the transport copy.
package app.util;

public enum FieldMode implements shared.GroupSpec {
    DEFAULT
}
