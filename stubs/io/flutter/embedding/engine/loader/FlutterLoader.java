// Stand-in for Flutter's FlutterLoader.
package io.flutter.embedding.engine.loader;

import android.content.Context;

import java.util.concurrent.Executor;

public class FlutterLoader {
    // Non-null once startInitialization has run.
    public Object initResult;
    public boolean initialized;
    public Executor executor;
    public io.flutter.embedding.engine.FlutterJNI flutterJNI;

    public void startInitialization(Context context) {
    }
}
