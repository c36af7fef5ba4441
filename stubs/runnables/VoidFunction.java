package runnables;

public class VoidFunction {
}
