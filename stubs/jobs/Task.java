package jobs;

public class Task {
}
