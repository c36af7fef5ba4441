// Stand-in for the Firebase messaging plugin (only its method channel).
package app.plugin.services;

import io.flutter.plugin.common.MethodChannel;

public class MessagingPlugin {
    public MethodChannel channel;
}
