package app.util;

public class MenuKeyDispatcher {
}
