package f;

public class d_2 {
}
