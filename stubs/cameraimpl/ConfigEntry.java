// Stand-in for a CameraX impl config entry.
package cameraimpl;

public class ConfigEntry {
}
