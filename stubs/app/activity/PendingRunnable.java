package app.activity;

public class PendingRunnable {
}
