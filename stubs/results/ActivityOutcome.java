// Stand-in for androidx.activity's ActivityResult.
package results;

import android.content.Intent;

public class ActivityOutcome {
    public int resultCode;
    public Intent data;
}
