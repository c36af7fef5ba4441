package w9;

public class x_2 {
}
