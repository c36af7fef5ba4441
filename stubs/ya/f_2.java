package ya;

public class f_2 {
}
