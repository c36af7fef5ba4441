package a1;

public class e_2 {
}
