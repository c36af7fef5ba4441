package hb;

public class f_2 {
}
