// Stand-in for AndroidX lifecycle's ViewModel.
package androidx.lifecycle;

public class ViewModel {
    // Called when the model is cleared.
    public void onCleared() {
    }
}
