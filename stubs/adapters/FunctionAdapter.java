package adapters;

public class FunctionAdapter {
}
