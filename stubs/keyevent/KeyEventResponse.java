package keyevent;

public class KeyEventResponse {
}
