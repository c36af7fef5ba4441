package mobilescanner;

public class AlreadyStartedException {
}
