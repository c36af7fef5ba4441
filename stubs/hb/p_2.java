package hb;

public class p_2 {
}
