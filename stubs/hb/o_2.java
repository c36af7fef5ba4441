package hb;

public class o_2 {
}
