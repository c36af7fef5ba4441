package reflection;

public class Reflections {
}
