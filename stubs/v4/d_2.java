// Stand-in for media3's Subtitle.
package v4;

import java.util.List;

public interface d_2 {
    List C(long timeUs);

    int G();

    int i(long timeUs);

    long q(int index);
}
