package androidx.lifecycle;

public class x_2 {
}
