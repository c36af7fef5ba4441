package k0;

public class j1_2 {
}
