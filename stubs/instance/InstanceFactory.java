// Stand-in for Gson's ObjectConstructor.
package instance;

public interface InstanceFactory {
    Object create();
}
