// Stand-in for Play services' RemoteCall.
package calls;

public interface ClientCall {
    void accept(Object client, Object source);
}
