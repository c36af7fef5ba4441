package io.flutter.view;

public class g_2 {
}
