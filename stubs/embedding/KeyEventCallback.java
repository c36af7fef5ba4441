package embedding;

public class KeyEventCallback {
}
