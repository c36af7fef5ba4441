package app.util;

public class Prefs {
}
