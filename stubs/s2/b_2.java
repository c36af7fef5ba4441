package s2;

public class b_2 {
}
