// Stand-in for Firebase encoders' ObjectEncoderContext.
package app.encoding;

public interface EncoderContext {
}
