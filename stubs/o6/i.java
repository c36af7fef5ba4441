// Stand-in for Flutter's FlutterInjector.
package o6;

public class i {
    private static final i instance = new i();
    // The Flutter loader.
    public Object Y;

    public static i P() {
        return instance;
    }
}
