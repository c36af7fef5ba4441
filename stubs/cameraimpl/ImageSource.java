// Stand-in for CameraX's ImageReaderProxy.
package cameraimpl;

public class ImageSource {
}
