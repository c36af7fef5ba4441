// Stand-in for Firebase encoders' FieldDescriptor.Builder.
package registry;

public class RegistryBuilder {
    /**
     * Ignores the property here.
     */
    public RegistryBuilder add(shared.GroupEntry property) {
        return this;
    }

    public configs.Configuration build() {
        return new configs.Configuration();
    }
}
