package configs;

public class Configuration {
}
