package y;

public class l3_2 {
}
