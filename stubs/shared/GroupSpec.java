// Stand-in for Firebase encoders' Protobuf.IntEncoding (how a proto field's int is written).
package shared;

public interface GroupSpec {
}
