// Stand-in for Play services auth's BeginSignInResult.
package signin;

public class SignInResult {
}
