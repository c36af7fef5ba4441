package i1;

public class d_2 {
}
