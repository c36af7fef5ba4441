package components;

public class LazySet {
}
