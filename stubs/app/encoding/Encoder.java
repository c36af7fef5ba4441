// Stand-in for Firebase encoders' ObjectEncoder.
package app.encoding;

public interface Encoder {
    void encode(Object value, Object context);
}
