// Stand-in for Guava's ListenableFuture (written once as b9.b_2).
package concurrent;

public interface ListenableResult extends b9.b_2 {
}
