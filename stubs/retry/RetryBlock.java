// Stand-in for CameraX camera-pipe's retry coroutine block.
package retry;

import control.Options;
import control.RetryHandler;

public class RetryBlock {
    public RetryBlock(Options options, RetryHandler handler, Object continuation, Object extra) {
    }
}
