// Stand-in for Flutter's MethodChannel.Result (a second shrunk name).
package g6;

public interface b_2 extends hb.p_2 {
}
