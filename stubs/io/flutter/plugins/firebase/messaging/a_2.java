package io.flutter.plugins.firebase.messaging;

public class a_2 {
}
