// Stand-in for a media3 progress state (expired flag).
package app.media;

public class ProgressState {
    public boolean expired;
}
