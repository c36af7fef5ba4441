/*
 * Maps each of the four Flutter device orientations to its constant's name; a null argument makes
 * the switch throw NullPointerException, and any other value goes to ErrorSink.unreachable and
 * then returns null.
 */
package app.util;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;
import app.errors.ErrorSink;

public abstract class OrientationNames {
    public static final String orientationName(DeviceOrientation screenOrientation) {
        switch (screenOrientation) {
            case PORTRAIT_UP:
                return "PORTRAIT_UP";
            case PORTRAIT_DOWN:
                return "PORTRAIT_DOWN";
            case LANDSCAPE_LEFT:
                return "LANDSCAPE_LEFT";
            case LANDSCAPE_RIGHT:
                return "LANDSCAPE_RIGHT";
            default:
                ErrorSink.unreachable();
                return null;
        }
    }
}
