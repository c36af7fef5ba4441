package app.activity;

public class Flusher {
}
