// Stand-in for AndroidX core's ResourcesCompat.FontCallback.
package a3;

public class x_2 {
    // The font could not be loaded.
    public void b() {
    }
}
