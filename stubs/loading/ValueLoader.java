package loading;

public class ValueLoader {
}
