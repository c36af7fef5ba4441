// Stand-in for Play services identity-credentials' GetCredentialRequest.
package com.google.android.gms.identitycredentials;

public class GetCredentialRequest {
}
