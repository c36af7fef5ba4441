package components;

public class DeferredValue {
}
