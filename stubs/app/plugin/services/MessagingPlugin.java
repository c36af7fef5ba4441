package app.plugin.services;

public class MessagingPlugin {
}
