// Stand-in for a Play services client (BaseGmsClient, written once as client.BaseClient).
package camera;

public class BinderClient extends client.BaseClient {
}
