package callbacks;

public class Dispatchers {
}
