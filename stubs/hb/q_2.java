package hb;

public class q_2 {
}
