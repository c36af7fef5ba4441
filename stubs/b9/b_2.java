// Stand-in for Guava's ListenableFuture.
package b9;

public interface b_2 {
}
