// Stand-in for Play services auth's sign-in result.
package auth;

public class AuthResult {
}
