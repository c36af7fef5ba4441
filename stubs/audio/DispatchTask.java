package audio;

public class DispatchTask {
}
