package app.ranges;

public class IndexIterator {
}
