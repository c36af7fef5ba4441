// Stand-in for AndroidX tracing's flags.
package app.tracing;

public class TraceSettings {
    public static int flags;
}
