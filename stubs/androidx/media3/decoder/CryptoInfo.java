// Stand-in for media3's CryptoInfo.
package androidx.media3.decoder;

import android.media.MediaCodec;

public class CryptoInfo {
    public MediaCodec.CryptoInfo frameworkCryptoInfo;
}
