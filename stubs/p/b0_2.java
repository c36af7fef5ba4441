package p;

public class b0_2 {
}
