package g6;

public class b_2 {
}
