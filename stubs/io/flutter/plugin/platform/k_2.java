package io.flutter.plugin.platform;

public class k_2 {
}
