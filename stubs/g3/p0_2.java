package g3;

public class p0_2 {
}
