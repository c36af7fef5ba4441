package y;

public class o3_2 {
}
