package wa;

public class b_2 {
}
