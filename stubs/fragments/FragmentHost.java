// Stand-in for androidx.fragment's FragmentManager (pending launches and the fragment store).
package fragments;

import java.util.ArrayDeque;

public class FragmentHost {
    public final ArrayDeque<LaunchInfo> pendingLaunches = new ArrayDeque<>();
    public FragmentStore store;
}
