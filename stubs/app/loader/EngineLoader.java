// Stand-in for Flutter's FlutterLoader (bb.c_2 and app.engine.EngineLoader are the same loader).
package app.loader;

import android.content.Context;

import java.util.concurrent.Executor;

public class EngineLoader {
    // Non-null once startInitialization has run.
    public Object initResult;
    public boolean initialized;
    public Executor executor;
    public io.flutter.embedding.engine.FlutterJNI flutterJNI;

    public void startInitialization(Context context) {
    }
}
