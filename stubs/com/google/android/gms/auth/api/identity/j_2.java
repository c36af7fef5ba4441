// Stand-in for Play services' BeginSignInResult: X is its pending intent.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class j_2 {
    public PendingIntent X;
}
