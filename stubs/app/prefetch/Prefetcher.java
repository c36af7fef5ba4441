// Stand-in for a Flutter engine prefetch task.
package app.prefetch;

public class Prefetcher {
    public void prefetch() {
    }
}
