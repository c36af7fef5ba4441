package c7;

public class a_2 {
}
