package tasks;

public class CompleteListener {
}
