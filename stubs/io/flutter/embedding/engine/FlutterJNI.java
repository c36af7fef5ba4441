// Stand-in for Flutter's FlutterJNI.
package io.flutter.embedding.engine;

import io.flutter.view.AccessibilityBridge.Action;

import java.io.Serializable;

/**
 * Empty methods; Flutter's call native code.
 */
public class FlutterJNI {
    public void prefetchDefaultFontManager() {
    }

    public void dispatchSemanticsAction(int nodeId, Action action) {
    }

    public void dispatchSemanticsAction(int nodeId, Action action, Serializable args) {
    }
}
