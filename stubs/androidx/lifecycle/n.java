// Stand-in for AndroidX lifecycle's Lifecycle.State under its shrunk name.
package androidx.lifecycle;

public enum n {
    CREATED
}
