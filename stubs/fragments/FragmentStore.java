// Stand-in for androidx.fragment's FragmentStore.
package fragments;

public class FragmentStore {
    public Fragment findByWho(String who) {
        return null;
    }
}
