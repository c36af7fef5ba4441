package y3;

public class a0_2 {
}
