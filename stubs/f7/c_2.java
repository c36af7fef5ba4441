package f7;

public class c_2 {
}
