package b9;

public class b_2 {
}
