package async;

public class Coroutines {
}
