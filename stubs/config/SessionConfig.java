// Stand-in for CameraX camera-pipe's session configuration.
package config;

public class SessionConfig {
}
