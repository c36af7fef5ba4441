package c7;

public class e_2 {
}
