// Stand-in for CameraX camera-pipe's request key.
package data;

public class RequestKey {
}
