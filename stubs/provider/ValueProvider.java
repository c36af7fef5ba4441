package provider;

public class ValueProvider {
}
