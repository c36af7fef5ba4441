package hb;

public class r_2 {
}
