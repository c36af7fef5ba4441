package capture;

public class OpenState {
}
