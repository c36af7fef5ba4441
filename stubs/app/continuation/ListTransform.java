package app.continuation;

public class ListTransform {
}
