package androidx.lifecycle;

public class r_2 {
}
