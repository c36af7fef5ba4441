package w9;

public class w_2 {
}
