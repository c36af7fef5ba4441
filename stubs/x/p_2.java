package x;

public class p_2 {
}
