package k0;

public class n2_2 {
}
