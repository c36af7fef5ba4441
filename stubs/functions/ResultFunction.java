package functions;

public class ResultFunction {
}
