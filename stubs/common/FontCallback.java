package common;

public class FontCallback {
}
