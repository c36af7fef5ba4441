// Stand-in for androidx.fragment's Fragment.
package fragments;

import android.content.Intent;

public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
