package e5;

public class g0_2 {
}
