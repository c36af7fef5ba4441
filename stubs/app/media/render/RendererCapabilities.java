// Stand-in for media3's RendererCapabilities.
package app.media.render;

import androidx.media3.common.Format;

public interface RendererCapabilities {
    // Packs the support flags into one int.
    static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }

    int supportsFormat(Format format);

    int getMixedTypeSupport();
}
