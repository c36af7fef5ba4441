package ed;

public class c_2 {
}
