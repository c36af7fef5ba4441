package inject;

public class ValueProvider {
}
