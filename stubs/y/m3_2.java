package y;

public class m3_2 {
}
