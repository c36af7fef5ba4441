package common;

public class ValueSource {
}
