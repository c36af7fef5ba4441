// Stand-in for Firebase encoders' default object encoder.
package i8;

public final class e_2 implements j9.d_2 {
    public static final e_2 c = new e_2();

    @Override
    public void a(Object value, Object context) {
    }
}
