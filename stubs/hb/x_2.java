package hb;

public class x_2 {
}
