// Stand-in for a Play services client (BaseGmsClient, written once as client.BaseClient).
package remote;

public class RemoteClient extends client.BaseClient {
}
