// Stand-in for Flutter's MethodChannel.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    public final DartExecutor messenger;
    public final String name;

    public MethodChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name; null removes it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    /** A call to Dart: recorded on the messenger, where the Dart side reads it; Dart never replies. */
    public void invokeMethod(String method, Object arguments, Result reply) {
        messenger.toDart.add(new kotlin.Pair(name, new MethodCall(method, arguments)));
    }

    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    public interface MethodCallHandler {
        // Handlers throw checked exceptions too; the messenger answers them as errors.
        void onMethodCall(MethodCall call, Result result) throws Exception;
    }
}
