// Stand-in for the Firebase messaging plugin's background service.
package io.flutter.plugins.firebase.messaging;

import androidx.lifecycle.PayloadHolder;

import java.util.ArrayList;
import java.util.List;

public class FlutterFirebaseMessagingBackgroundService {
    // Intents queued until the background isolate has started.
    public static final List n0 = new ArrayList();
    public static PayloadHolder o0;
}
