package d3;

public class b_2 {
}
