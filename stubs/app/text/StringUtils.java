package app.text;

public class StringUtils {
}
