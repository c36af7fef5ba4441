package text;

public class StringUtils {
}
