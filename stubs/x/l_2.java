package x;

public class l_2 {
}
