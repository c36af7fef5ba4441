package androidx.lifecycle;

public class LifecycleRegistry {
}
