// Stand-in for Dagger's Provider.
package providers;

public interface InstanceProvider {
    Object get();
}
