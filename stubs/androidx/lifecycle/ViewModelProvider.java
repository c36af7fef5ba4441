// Stand-in for AndroidX lifecycle's ViewModelProvider.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
    // Stand-in for AndroidX lifecycle's ViewModelProvider.Factory.
    public interface Factory {
        ViewModel create(Class modelClass);

        ViewModel create(Class modelClass, CreationExtras extras);
    }
}
