package q;

public class h_2 {
}
