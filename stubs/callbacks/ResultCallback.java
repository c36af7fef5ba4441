// Stand-in for a Flutter Firebase plugin's task result callback.
package callbacks;

public interface ResultCallback {
    void success(Object result);

    void error(Exception error);
}
