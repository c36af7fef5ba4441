package p8;

public class k_2 {
}
