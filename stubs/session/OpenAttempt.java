// Stand-in for CameraX camera-pipe's open attempt; session is null when the open failed.
package session;

public class OpenAttempt {
    public Session session;
}
