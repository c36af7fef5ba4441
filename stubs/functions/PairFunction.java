package functions;

public class PairFunction {
}
