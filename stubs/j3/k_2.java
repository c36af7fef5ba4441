package j3;

public class k_2 {
}
