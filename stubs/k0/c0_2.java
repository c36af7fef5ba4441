package k0;

public class c0_2 {
}
