package app.holders;

public class ValueHolder {
}
