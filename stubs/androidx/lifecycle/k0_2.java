package androidx.lifecycle;

public class k0_2 {
}
