package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
}
