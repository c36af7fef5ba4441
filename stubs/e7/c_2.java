package e7;

public class c_2 {
}
