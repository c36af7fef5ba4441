package tasks;

public class FailureListener {
}
