// Stand-in for AndroidX credentials' GetCredentialResponse.
package androidx.credentials;

public class GetCredentialResponse {
}
