// Stand-in for Flutter's FlutterLoader under a second name; app.loader.EngineLoader holds it.
package app.engine;

public class EngineLoader extends app.loader.EngineLoader {
}
