package c7;

public class b_2 {
}
