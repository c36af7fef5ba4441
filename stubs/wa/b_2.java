// Stand-in for Flutter's FlutterActivity: on create it builds the engine and lets the subclass
// configure it.
package wa;

import android.app.Activity;
import android.os.Bundle;

import app.engine.EngineHost;

public class b_2 extends Activity {
    public EngineHost engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new EngineHost(this);
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(EngineHost engine) {
    }
}
