package media;

public class ProgressivePeriod {
}
