package app.collections;

public class EmptyLists {
}
