package e4;

public class e_2 {
}
