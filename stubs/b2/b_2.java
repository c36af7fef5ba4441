package b2;

public class b_2 {
}
