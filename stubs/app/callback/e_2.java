// Stand-in for AndroidX credentials' Play services controller (shrunk name).
package app.callback;

public class e_2 {
    public android.content.Context c;
    public android.os.ResultReceiver g;

    public java.util.concurrent.Executor e() {
        return null;
    }

    /** The controller's event receiver. */
    public Receiver d() {
        return null;
    }

    public interface Receiver {
        void h(t1.e_2 event);
    }
}
