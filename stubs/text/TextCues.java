package text;

public class TextCues {
}
