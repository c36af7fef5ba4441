// Stand-in for Firebase encoders' ObjectEncoder, under a second name.
package app.encoding;

public interface ValueEncoder extends Encoder {
}
