package shared;

public class DirectExecutor {
}
