// Stand-in for Play services identity-credentials' client (BaseGmsClient, written once as client.BaseClient).
package credentials;

public class CredentialClient extends client.BaseClient {
}
