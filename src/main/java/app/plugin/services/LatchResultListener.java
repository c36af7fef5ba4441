/*
 * Method-channel result that counts its latch down once on any reply, whether success, error or
 * not implemented, so a waiting thread resumes whatever the outcome.
 */
package app.plugin.services;

import io.flutter.plugin.common.MethodChannel.Result;

import java.util.concurrent.CountDownLatch;

public final class LatchResultListener implements Result {
    public final CountDownLatch latch;

    public LatchResultListener(final CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void notImplemented() {
        latch.countDown();
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        latch.countDown();
    }

    @Override
    public final void success(Object result) {
        latch.countDown();
    }
}
