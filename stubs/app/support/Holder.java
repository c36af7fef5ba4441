package app.support;

public class Holder {
}
