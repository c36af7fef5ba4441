// Stand-in for Firebase encoders' EncoderConfig.
package k9;

public interface a_2 {
    a_2 u(Class type, j9.d_2 encoder);
}
