package a3;

public class a_2 {
}
