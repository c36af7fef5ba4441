package listeners;

public class ListenerDispatch {
}
