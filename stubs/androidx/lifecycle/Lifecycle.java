package androidx.lifecycle;

public class Lifecycle {
}
