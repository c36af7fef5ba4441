package i7;

public class x_2 {
}
