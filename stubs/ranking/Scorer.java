// Stand-in for a CameraX scoring function (higher scores sort first).
package ranking;

public interface Scorer {
    int score(Object item);
}
