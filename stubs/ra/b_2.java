package ra;

public class b_2 {
}
