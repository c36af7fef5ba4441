// Stand-in for Firebase encoders' FieldDescriptor.
package configs;

public class Configuration {
}
