// Stand-in for Play services' BaseGmsClient.
package client;

public class BaseClient {
    public Object getService() {
        return null;
    }
}
