// Stand-in for androidx.credentials' Play services sign-in controller.
package z1;

import java.util.concurrent.Executor;

public class b_2 {
    public android.content.Context c;
    public android.os.ResultReceiver g;

    public Executor d() {
        return null;
    }
}
