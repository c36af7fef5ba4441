package ranges;

public class IndexRange {
}
