package a3;

public class y_2 {
}
