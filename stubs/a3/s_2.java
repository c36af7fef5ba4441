package a3;

public class s_2 {
}
