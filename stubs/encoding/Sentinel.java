// Stand-in for Firebase encoders' Protobuf.IntEncoding, in ML Kit's copy.
package encoding;

public interface Sentinel extends shared.GroupSpec {
}
