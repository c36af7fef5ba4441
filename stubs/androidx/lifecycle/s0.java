// Stand-in for AndroidX lifecycle's ViewModel.
package androidx.lifecycle;

public class s0 {
    // Called when the model is cleared.
    public void b() {
    }
}
