package androidx.lifecycle;

public class v_2 {
}
