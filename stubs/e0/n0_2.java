package e0;

public class n0_2 {
}
