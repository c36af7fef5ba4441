package y2;

public class b_2 {
}
