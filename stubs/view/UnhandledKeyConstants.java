// Stand-in for AndroidX core's ViewCompat constants used by unhandled-key dispatch.
package view;

public class UnhandledKeyConstants {
    public static int FLAGS;
}
