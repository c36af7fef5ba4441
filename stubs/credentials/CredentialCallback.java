package credentials;

public class CredentialCallback {
}
