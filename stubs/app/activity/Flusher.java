// Stand-in for AndroidX activity's shrunk flush helper.
package app.activity;

public class Flusher {
    public static void flush(Flusher flusher) {
    }
}
