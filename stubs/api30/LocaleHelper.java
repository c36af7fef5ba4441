package api30;

public class LocaleHelper {
}
