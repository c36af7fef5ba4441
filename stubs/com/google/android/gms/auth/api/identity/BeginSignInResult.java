// Stand-in for Play services' BeginSignInResult.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class BeginSignInResult {
    public PendingIntent pendingIntent;
}
