// Stand-in for AndroidX activity's BackEventCompat.
package navigation;

public class BackEventInfo {
    public BackEventInfo(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
    }
}
