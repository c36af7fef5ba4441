package hb;

public class w_2 {
}
