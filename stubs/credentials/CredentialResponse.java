// Stand-in for AndroidX credentials' GetCredentialResponse.
package credentials;

public class CredentialResponse {
}
