// Stand-in for Dagger's Provider (written once as providers.InstanceProvider).
package suppliers;

public interface ValueSupplier extends providers.InstanceProvider {
}
