package androidx.lifecycle;

public class w0_2 {
}
