// Stand-in for AndroidX credentials' CredentialProviderPlayServicesImpl (its R8 lambda bridges).
package androidx.credentials.playservices;

import credentials.CredentialCallback;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

/**
 * Both static callbacks ignore their arguments here.
 */
public class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback callback, Exception error) {
    }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback callback, BeginSignInResult result) {
    }
}
