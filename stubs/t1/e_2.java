package t1;

public class e_2 {
}
