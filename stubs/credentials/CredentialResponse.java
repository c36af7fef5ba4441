package credentials;

public class CredentialResponse {
}
