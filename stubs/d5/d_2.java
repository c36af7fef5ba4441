package d5;

public class d_2 {
}
