package app.logging;

public class Log {
}
