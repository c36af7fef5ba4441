package asyncfunc;

public class AsyncTransform {
}
