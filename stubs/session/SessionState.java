// Stand-in for CameraX's capture-session state.
package session;

public enum SessionState {
    PENDING,
    CREATING,
    CREATED
}
