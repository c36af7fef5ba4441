package media;

public class Period {
}
