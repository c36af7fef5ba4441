// Stand-in for media3's audio sink event payload.
package audio;

public class AudioEvent {
}
