// Stand-in for a javax.inject-style Provider.
package provider;

public interface ValueProvider {
    Object get();
}
