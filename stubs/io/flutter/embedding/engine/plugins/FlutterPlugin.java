// Stand-in for Flutter's FlutterPlugin.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Flutter's also carries textures, platform views and assets.
     */
    final class FlutterPluginBinding {
        public final Context context;
        public final DartExecutor messenger;
        public final FlutterEngine engine;

        public FlutterPluginBinding(Context context, DartExecutor messenger, FlutterEngine engine) {
            this.context = context;
            this.messenger = messenger;
            this.engine = engine;
        }
    }
}
