package app.errors;

public class Logger2 {
}
