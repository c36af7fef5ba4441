package app.sync;

public class Timeout {
}
