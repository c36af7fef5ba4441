// Stand-in for media3's CueGroup.
package text;

public class TextCues {
}
