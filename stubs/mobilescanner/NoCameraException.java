package mobilescanner;

public class NoCameraException {
}
