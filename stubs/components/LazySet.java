// Stand-in for Firebase components' LazySet.
package components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public Set values;
    public final Set pendingProviders = new HashSet();
}
