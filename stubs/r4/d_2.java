package r4;

public class d_2 {
}
