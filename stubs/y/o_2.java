package y;

public class o_2 {
}
