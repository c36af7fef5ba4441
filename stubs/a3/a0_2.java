package a3;

public class a0_2 {
}
