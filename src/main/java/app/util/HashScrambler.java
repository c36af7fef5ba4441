package app.util;

public abstract class HashScrambler {
    // Spreads the bits of a hash code: multiply, rotate left by 15, multiply.
    public static int scramble(int hash) {
        // Multiplication wraps on overflow, and a zero hash always maps to zero.
        return Integer.rotateLeft(hash * (-862048943), 15) * 461845907;
    }
}
