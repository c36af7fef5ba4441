package media;

public class Coroutines2 {
}
