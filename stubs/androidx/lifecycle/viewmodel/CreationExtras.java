// Stand-in for AndroidX lifecycle's CreationExtras.
package androidx.lifecycle.viewmodel;

public class CreationExtras {
    // Stand-in for AndroidX lifecycle's CreationExtras.Empty.
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
