package alarm.bridge;

import io.flutter.plugin.common.MethodChannel.Result;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Answers a block store write once it succeeded: mode 0 after "set", 1 after "delete". Both
 * answer null; what the store reports back is not passed on.
 */
public final class StoreReply implements Function1 {

    public final int mode;

    public final Result reply;

    public StoreReply(Result reply, int mode) {
        this.mode = mode;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object arg) {
        this.reply.success(null);
        return Unit.INSTANCE;
    }
}
