// Stand-in for AndroidX tracing's section-name helper.
package app.util;

public class TraceNames {
    public static String sectionName(String name) {
        return name;
    }
}
