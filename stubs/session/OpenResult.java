// Stand-in for CameraX camera-pipe's open result; both fields are null when the open failed.
package session;

public final class OpenResult {
    public final Object handle;
    public final Session session;

    public OpenResult(Object handle, Session session) {
        this.handle = handle;
        this.session = session;
    }
}
