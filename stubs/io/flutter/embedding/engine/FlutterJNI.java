// Stand-in for Flutter's FlutterJNI.
package io.flutter.embedding.engine;

import io.flutter.view.g_2;

import java.io.Serializable;

public class FlutterJNI {
    public void prefetchDefaultFontManager() {
    }

    public void dispatchSemanticsAction(int nodeId, g_2 action) {
    }

    public void dispatchSemanticsAction(int nodeId, g_2 action, Serializable args) {
    }
}
