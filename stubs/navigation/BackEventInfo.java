package navigation;

public class BackEventInfo {
}
