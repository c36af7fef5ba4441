package androidx.lifecycle;

public class n {
}
