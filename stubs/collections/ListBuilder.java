package collections;

public class ListBuilder {
}
