package k0;

public class e0_2 {
}
