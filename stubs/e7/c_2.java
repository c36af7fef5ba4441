// Stand-in for a Play services holder of pending keyed tasks.
package e7;

public class c_2 {
    public androidx.collection.SimpleArrayMap a;
}
