package k7;

public class d_2 {
}
