package a1;

public class b_2 {
}
