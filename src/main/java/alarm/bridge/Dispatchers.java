package alarm.bridge;

import io.flutter.plugin.common.MethodChannel.Result;

import kc.l_2;

import wb.n;

/**
 * Answers a block store write once it succeeded: mode 0 after "set", 1 after "delete". Both
 * answer null; what the store reports back is not passed on.
 */
public final class Dispatchers implements l_2 {

    public final int mode;

    public final Result reply;

    public Dispatchers(Result reply, int mode) {
        this.mode = mode;
        this.reply = reply;
    }

    @Override
    public final Object a(Object arg) {
        this.reply.success(null);
        return n.a;
    }
}
