package x1;

public class d_2 {
}
