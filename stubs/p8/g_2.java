// Stand-in for Play services' OnFailureListener (written once as tasks.FailureListener).
package p8;

public interface g_2 extends tasks.FailureListener {
}
