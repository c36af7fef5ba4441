package z7;

public class b_2 {
}
