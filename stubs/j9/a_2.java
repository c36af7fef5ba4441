// Stand-in for Firebase encoders' Encoder.
package j9;

public interface a_2 {
    void a(Object value, Object context);
}
