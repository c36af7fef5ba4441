// Stand-in for AndroidX credentials' helper that puts the result receiver on the hidden activity's intent.
package y1;

import android.content.Intent;
import android.os.ResultReceiver;

public class a_2 {
    public static void a(ResultReceiver receiver, Intent intent, String type) {
    }
}
