package signin;

public class SignInResult {
}
