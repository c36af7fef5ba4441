package hb;

public class h_2 {
}
