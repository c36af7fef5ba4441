package x2;

public class o_2 {
}
