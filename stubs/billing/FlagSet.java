// Stand-in for media3's FlagSet builder.
package billing;

import java.util.BitSet;

public final class FlagSet {
    public final BitSet flags = new BitSet();

    public void add(int flag) {
        flags.set(flag);
    }
}
