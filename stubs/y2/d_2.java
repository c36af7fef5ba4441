package y2;

public class d_2 {
}
