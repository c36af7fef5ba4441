package app.tasks;

public class Dispatchers {
}
