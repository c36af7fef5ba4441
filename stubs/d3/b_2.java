// Stand-in for media3's CryptoInfo.
package d3;

import android.media.MediaCodec;

public class b_2 {
    public MediaCodec.CryptoInfo i;
}
