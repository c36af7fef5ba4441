package app.solvitix;

public class TagSource {
}
