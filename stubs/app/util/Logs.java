package app.util;

public class Logs {
}
