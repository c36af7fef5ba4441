// Stand-in for Flutter's MethodChannel.Result under its shrunk member names.
package hb;

import app.channels.ReplyListener;

public interface p_2 extends ReplyListener {
    default void c(Object result) {
        success(result);
    }

    default void b(String code, String message, Object details) {
        error(code, message, details);
    }

    default void a() {
        notImplemented();
    }
}
