package yb;

public class f_2 {
}
