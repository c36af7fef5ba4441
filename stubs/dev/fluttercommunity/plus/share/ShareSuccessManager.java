// Stand-in for the share_plus plugin's ShareSuccessManager.
package dev.fluttercommunity.plus.share;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShareSuccessManager {
    public Object callback;
    public final AtomicBoolean isCalledBack = new AtomicBoolean(false);
}
