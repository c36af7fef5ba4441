package d1;

public class h_2 {
}
