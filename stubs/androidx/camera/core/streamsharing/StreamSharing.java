// Stand-in for CameraX's StreamSharing use case class; only its class object is compared.
package androidx.camera.core.streamsharing;

public class StreamSharing {
}
