package i8;

public class e_2 {
}
