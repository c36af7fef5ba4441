package app.ranges;

public class IndexRange {
}
