// Stand-in for Play services' Task (written once as tasks.PendingTask); h() is isSuccessful.
package p8;

public abstract class k_2 extends tasks.PendingTask {
    public final boolean h() {
        return isSuccessful();
    }
}
