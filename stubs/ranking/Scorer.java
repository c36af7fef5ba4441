package ranking;

public class Scorer {
}
