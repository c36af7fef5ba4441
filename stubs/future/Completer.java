package future;

public class Completer {
}
