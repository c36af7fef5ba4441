package p8;

public class r_2 {
}
