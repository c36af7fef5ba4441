// Stand-in for a media3 progress timer (elapsed time and its host).
package app.media;

public class SampleTimer {
    public long elapsed;
    public Host host;

    public static class Host {
        public Object state;
    }
}
