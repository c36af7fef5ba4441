// Stand-in for AndroidX credentials' GetCredentialException.
package androidx.credentials.exceptions;

public class GetCredentialException {
}
