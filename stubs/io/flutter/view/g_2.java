// Stand-in for Flutter's accessibility action.
package io.flutter.view;

public class g_2 {
}
