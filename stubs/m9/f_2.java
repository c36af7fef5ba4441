package m9;

public class f_2 {
}
