// Stand-in for the mobile_scanner plugin's start result.
package startup;

public class StartResult {
    public double width;
    public double height;
    public long textureId;
    public int naturalDeviceOrientation;
    public boolean handlesCropAndRotation;
    public int sensorOrientation;
    public int currentTorchState;
    public int numberOfCameras;
    public int cameraDirection;
}
