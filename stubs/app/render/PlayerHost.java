// Stand-in for the media3 player a renderer reports to (attach check and redraw).
package app.render;

public class PlayerHost {
    public boolean isAttached() {
        return false;
    }

    public void invalidate() {
    }
}
