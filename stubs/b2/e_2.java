package b2;

public class e_2 {
}
