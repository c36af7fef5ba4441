// Stand-in for Flutter's StandardMessageCodec.
package hb;

public final class w_2 {
    public static final w_2 a = new w_2();
}
