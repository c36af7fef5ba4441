// Stand-in for Flutter's AccessibilityBridge.
package io.flutter.view;

public class AccessibilityBridge {
    public static class Action {
    }
}
