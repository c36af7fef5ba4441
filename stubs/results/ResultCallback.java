// Stand-in for androidx.activity's ActivityResultCallback.
package results;

public interface ResultCallback {
    void onResult(Object result);
}
