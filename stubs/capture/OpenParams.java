package capture;

public class OpenParams {
}
