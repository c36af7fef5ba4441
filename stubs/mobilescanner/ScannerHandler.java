package mobilescanner;

public class ScannerHandler {
}
