// Stand-in for the Firebase messaging plugin (only its method channel).
package app.plugin.services;

import app.channels.CommandChannel;

public class MessagingPlugin {
    public CommandChannel channel;
}
