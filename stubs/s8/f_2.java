package s8;

public class f_2 {
}
