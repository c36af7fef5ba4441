// Stand-in for CameraX camera-pipe's camera-id naming.
package util;

public final class Names {
    private Names() {
    }

    public static String describe(String cameraId) {
        return cameraId;
    }
}
