package androidx.lifecycle;

public class t0_2 {
}
