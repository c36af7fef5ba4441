package instance;

public class Allocators {
}
