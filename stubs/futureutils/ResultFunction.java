package futureutils;

public class ResultFunction {
}
