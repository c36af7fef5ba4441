// Stand-in for Flutter's MethodChannel.Result.
package app.channels;

public interface ReplyListener {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
