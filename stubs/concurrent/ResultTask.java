package concurrent;

public class ResultTask {
}
