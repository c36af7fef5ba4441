package app.util;

public class LoadCallback {
}
