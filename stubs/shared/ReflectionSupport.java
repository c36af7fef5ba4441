package shared;

public class ReflectionSupport {
}
