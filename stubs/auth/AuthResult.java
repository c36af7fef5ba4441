package auth;

public class AuthResult {
}
