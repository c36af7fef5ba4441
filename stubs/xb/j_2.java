package xb;

public class j_2 {
}
