// Stand-in for Flutter's FlutterEngine.EngineLifecycleListener.
package app.engine;

public interface EngineListener {
    void onEngineDestroy();

    void onEngineRestart();
}
