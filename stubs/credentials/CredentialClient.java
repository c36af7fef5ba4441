// Stand-in for Play services identity-credentials' client (a BaseGmsClient).
package credentials;

public class CredentialClient extends com.google.android.gms.common.internal.BaseGmsClient {
}
