// Stand-in for Flutter's FlutterLoader under its shrunk name.
package bb;

public class c_2 extends app.loader.EngineLoader {
}
