// Stand-in for kotlinx.coroutines' Android HandlerContext: Z is its Handler.
package wc;

import android.os.Handler;

public class d_2 {
    public Handler Z;
}
