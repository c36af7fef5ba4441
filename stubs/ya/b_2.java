package ya;

public class b_2 {
}
