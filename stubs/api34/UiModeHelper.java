package api34;

public class UiModeHelper {
}
