package io.flutter.plugin.platform;

public class l_2 {
}
