package continuation;

public class ContinuationTask {
}
