package z2;

public class b_2 {
}
