package completion;

public class CompletionSource {
}
