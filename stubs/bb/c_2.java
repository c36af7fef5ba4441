package bb;

public class c_2 {
}
