// Stand-in for media3's multi-kind cue comparator.
package d5;

import java.util.Comparator;

public final class d_2 implements Comparator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
