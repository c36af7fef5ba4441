package futures;

public class CompleterAttacher {
}
