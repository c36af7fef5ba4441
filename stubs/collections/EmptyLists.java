package collections;

public class EmptyLists {
}
