package registry;

public class RegistryBuilder {
}
