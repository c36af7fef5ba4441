package callbacks;

public class DispatchTask {
}
