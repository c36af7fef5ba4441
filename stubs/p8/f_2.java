// Stand-in for Play services' OnCompleteListener (written once as tasks.CompleteListener).
package p8;

public interface f_2 extends tasks.CompleteListener<k_2> {
}
