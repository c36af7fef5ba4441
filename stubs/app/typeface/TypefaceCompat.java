// Stand-in for AndroidX core's TypefaceCompat (its implementation).
package app.typeface;

import app.util.TypefaceCompatImpl;

public class TypefaceCompat {
    public static final TypefaceCompatImpl impl = new TypefaceCompatImpl();
}
