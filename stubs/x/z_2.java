package x;

public class z_2 {
}
