// Stand-in for androidx.fragment's LaunchedFragmentInfo.
package fragments;

public class LaunchInfo {
    public String who;
    public int requestCode;
}
