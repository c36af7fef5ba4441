package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Answers a failed block store request with the store's error under the "keychain" code. The mode
 * names the request (4 read, 5 store, 6 delete); every mode answers the same way.
 */
public final class FailureReply implements OnFailureListener {

    public final int mode;

    public final Result reply;

    public FailureReply(Result reply, int mode) {
        this.mode = mode;
        this.reply = reply;
    }

    @Override
    public void onFailure(Exception exc) {
        this.reply.error("keychain", exc.getMessage(), null);
    }
}
