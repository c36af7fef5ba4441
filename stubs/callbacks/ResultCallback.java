package callbacks;

public class ResultCallback {
}
