// Stand-in for androidx.credentials' hidden activity that hosts the Play services sign-in UI.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
