package wc;

public class d_2 {
}
