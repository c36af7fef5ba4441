package cc;

public class c_2 {
}
