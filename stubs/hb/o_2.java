// Stand-in for Flutter's MethodCallHandler.
package hb;

public interface o_2 {
    // Handlers throw checked exceptions too; the messenger answers them as errors.
    void onMethodCall(n call, p_2 result) throws Exception;
}
