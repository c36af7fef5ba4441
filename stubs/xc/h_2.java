package xc;

public class h_2 {
}
