package xb;

public class c_2 {
}
