package ed;

public class b_2 {
}
