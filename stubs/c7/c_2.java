package c7;

public class c_2 {
}
