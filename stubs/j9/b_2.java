package j9;

public class b_2 {
}
