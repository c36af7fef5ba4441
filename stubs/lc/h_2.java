package lc;

public class h_2 {
}
