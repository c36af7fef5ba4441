package listenable;

public class FutureResult {
}
