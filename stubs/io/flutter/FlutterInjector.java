// Stand-in for Flutter's FlutterInjector.
package io.flutter;

public class FlutterInjector {
    private static final FlutterInjector instance = new FlutterInjector();
    // The Flutter loader.
    public Object flutterLoader;

    public static FlutterInjector instance() {
        return instance;
    }
}
