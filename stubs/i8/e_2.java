// Stand-in for Firebase encoders' default object encoder.
package i8;

public final class e_2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final e_2 c = new e_2();

    @Override
    public void encode(Object value, Object context) {
    }
}
