package x2;

public class d0_2 {
}
