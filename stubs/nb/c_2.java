package nb;

public class c_2 {
}
