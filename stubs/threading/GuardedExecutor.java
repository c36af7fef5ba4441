package threading;

public class GuardedExecutor {
}
