// Stand-in for Play services identity-credentials' IIdentityCredentialService.
package credentials;

public interface CredentialService {
}
