package a3;

public class x_2 {
}
