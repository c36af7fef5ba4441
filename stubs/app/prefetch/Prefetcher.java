package app.prefetch;

public class Prefetcher {
}
