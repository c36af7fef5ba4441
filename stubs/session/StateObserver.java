// Stand-in for AndroidX lifecycle's Observer (CameraX state observer).
package session;

public interface StateObserver {
    void onChanged(Object value);
}
