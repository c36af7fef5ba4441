package e0;

public class x_2 {
}
