// Stand-in for AndroidX lifecycle's ReportFragment constants under a shrunk name.
package androidx.lifecycle;

public class k0_2 {
    public static int Y;
}
