package j;

public class r_2 {
}
