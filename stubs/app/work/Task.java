package app.work;

public class Task {
}
