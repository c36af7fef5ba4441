package androidx.credentials.playservices;

public class CredentialProviderPlayServicesImpl {
}
